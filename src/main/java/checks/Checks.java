package checks;

/**
 * Argument and state checks: each throws when its condition fails and otherwise hands the
 * checked value back.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException for null, else returns the value. */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return requireNonNull(value);
    }

    /** Throws NullPointerException naming the value for null, else returns it. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException for a null or empty key, else returns it. */
    public static String validateKey(String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Empty key");
        }
        return key;
    }

    /** Always throws IllegalStateException with the message. */
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
