package builders;

/**
 * Stand-in for the shrunk string-building helper (outside code) that compiled string templates
 * call: a builder that starts with the given text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
