package util;

/**
 * Checks on text typed into a form. Callers rely on a blank or whitespace-only value counting as
 * no value: trimToNull gives null for it, and hasText gives false.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text without leading and trailing whitespace, or null when nothing is left. */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** True when the text is non-null and holds at least one non-whitespace character. */
    public static boolean hasText(String text) {
        return trimToNull(text) != null;
    }
}
