package strings;

import util.FormatUtil;

/**
 * String helper of the older messages: concat joins the parts in order, as util.FormatUtil.concat
 * does for the other messages.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String... parts) {
        return FormatUtil.concat(parts);
    }
}
