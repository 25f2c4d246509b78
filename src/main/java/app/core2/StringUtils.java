package app.core2;

/**
 * Null-safe text helpers for user queries and config values.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without surrounding whitespace, or null when nothing is left. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True when the text holds at least one non-whitespace character. */
    public static boolean hasText(CharSequence text) {
        return normalize(text == null ? null : text.toString()) != null;
    }
}
