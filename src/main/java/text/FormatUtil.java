package text;

/**
 * String helpers of generated code: joining the parts of a text.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** Joins the parts in order; a null part prints as "null". */
    public static String format(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Joins the parts in order; a null part prints as "null". */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
