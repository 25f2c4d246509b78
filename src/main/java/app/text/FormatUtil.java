package app.text;

/**
 * String helpers of generated code: joining the parts of a text and the class name that starts a toString.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** Appends the simple name of the class, then the opening text, e.g. "Event[". */
    public static void appendSimpleName(Class<?> type, StringBuilder sb, String open) {
        util.FormatUtil.appendClassName(type, sb, open);
    }

    /** Joins the parts in order; a null part prints as "null". */
    public static String concat(String... parts) {
        return util.FormatUtil.concat(parts);
    }

    /** Joins the parts in order; a null part prints as "null". */
    public static String joinParts(String... parts) {
        return util.FormatUtil.concat(parts);
    }
}
