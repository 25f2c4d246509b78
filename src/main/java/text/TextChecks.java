package text;

/**
 * Checks on optional text that decide whether a label or field is shown or used.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /**
     * True when the text is non-null and holds at least one non-whitespace character.
     */
    public static boolean hasText(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
