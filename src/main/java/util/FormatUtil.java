package util;

/**
 * String helpers of the generated code: joining the parts of a message, and the class name that
 * starts a toString.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** Joins the parts in order; a null part prints as "null". */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatenate(String... parts) {
        return concat(parts);
    }

    public static String format(String... parts) {
        return concat(parts);
    }

    public static String join(String... parts) {
        return concat(parts);
    }

    public static String joinParts(String... parts) {
        return concat(parts);
    }

    /** Appends the simple name of the class, then the opening text, e.g. "Event[". */
    public static void appendClassName(Class<?> type, StringBuilder sb, String open) {
        sb.append(type.getSimpleName());
        sb.append(open);
    }
}
