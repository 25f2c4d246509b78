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

    /** Always throws IllegalStateException with the message. */
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
