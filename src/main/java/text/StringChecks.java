package text;

import app.core2.CollectionUtils;

/**
 * Checks on a class's simple name before it is logged or shown (ScreenController.toString,
 * EmitLogMessage): an anonymous class's empty name counts as no text, and the caller falls back to
 * toString. The work is the shared text helpers'.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** True when the text is non-null and holds a character other than whitespace. */
    public static boolean hasText(String text) {
        return CollectionUtils.hasText(text);
    }
}
