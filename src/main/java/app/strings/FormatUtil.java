package app.strings;

/**
 * String helpers of generated code: the class name that starts a toString.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** Appends the simple name of the class, then the opening text, e.g. "Event[". */
    public static void appendClassName(Class<?> type, StringBuilder sb, String open) {
        util.FormatUtil.appendClassName(type, sb, open);
    }
}
