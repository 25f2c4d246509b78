package text;

/**
 * Joins two texts with a separator between them, as URLs are built ("base" "?" "key=value").
 */
public final class Joiner {
    private Joiner() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
