package ra;

/**
 * Stand-in for a shrunk library's argument check (outside code): c fails with a
 * NullPointerException carrying the message when the value is null.
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> T c(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
