/*
 * Lists the notification features a NotificationManager checks for.
 */
package notify;

public enum NotificationAction {
    CHRONOMETER,
    LIST_CURRENT_NOTIFICATIONS,
    UPDATE_NOTIFICATIONS,
    NOTIFICATION_SELF_DISMISS
}
