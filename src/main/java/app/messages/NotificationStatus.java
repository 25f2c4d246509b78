/*
 * Two notification states, each carrying a fixed integer code.
 */
package app.messages;

public enum NotificationStatus {
    NOTIFICATION_NOT_FOUND(0),
    NOTIFICATION_ARCHIVED(1);

    NotificationStatus(final int code) {
        this.code = code;
    }

    public final int code;
}
