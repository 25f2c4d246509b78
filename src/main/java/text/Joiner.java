package text;

/**
 * Joins two texts with a separator between them: URLs ("base" "?" "key=value"), and the location
 * permission message with its tip after a blank line.
 */
public final class Joiner {
    private Joiner() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
