package kotlin.text;

/**
 * Stand-in for the shrunk Kotlin library (outside code): string helpers. x keeps the first n
 * characters of a string and y the last n; a string no longer than n comes back whole.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static String x(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    public static String y(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        int length = text.length();
        return text.substring(length - Math.min(n, length));
    }
}
