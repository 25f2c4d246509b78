package h5;

/**
 * Joins the parts of a message. PermissionResolver puts the location-services tip after the
 * message with a blank line between them, and relies on getting exactly the three texts in order.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** The first text, the separator, then the second text. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
