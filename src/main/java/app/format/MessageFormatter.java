package app.format;

/**
 * Text helpers of the pushed notifications: the tag a notification is posted under when its push
 * names no order (MultiTypeHolder.showNotification). Pushes with the same tag replace each other.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The tag built from the notification's title and body: the title followed by the body. */
    public static String buildTag(String title, String body) {
        return title + body;
    }
}
