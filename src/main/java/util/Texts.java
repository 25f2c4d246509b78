package util;

import app.core2.CollectionUtils;

/**
 * Checks on texts that may be null: empty means null or no characters, blank means null or only
 * whitespace. truncate cuts a text to at most max characters (null stays null).
 */
public final class Texts {
    private Texts() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static String truncate(int max, String text) {
        return CollectionUtils.truncate(max, text);
    }
}
