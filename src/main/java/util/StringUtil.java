package util;

import app.core2.CollectionUtils;

/**
 * Checks on text typed into a form, under the name the personal info screen imports; the work is
 * the shared text helpers'. A blank or whitespace-only value counts as no value: trimToNull gives
 * null for it, and hasText gives false.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String trimToNull(String text) {
        return CollectionUtils.trimToNull(text);
    }

    public static boolean hasText(String text) {
        return CollectionUtils.hasText(text);
    }
}
