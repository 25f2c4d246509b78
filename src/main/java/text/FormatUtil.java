package text;

/**
 * String helpers of generated code: joining the parts of a text.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** Joins the parts in order; a null part prints as "null". */
    public static String format(String... parts) {
        return util.FormatUtil.concat(parts);
    }

    /** Joins the parts in order; a null part prints as "null". */
    public static String join(String... parts) {
        return util.FormatUtil.concat(parts);
    }
}
