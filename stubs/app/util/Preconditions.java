package app.util;

/**
 * Stand-in for the libraries' argument checks (outside code). Argument checks: requireNonNull
 * fails with a NullPointerException, check with an IllegalArgumentException, each carrying the
 * message.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
