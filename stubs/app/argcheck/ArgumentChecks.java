package app.argcheck;

/**
 * Stand-in for the outside UI toolkit's argument check: AnimatedVisibilityContent calls fail when
 * a layout weight is not above zero, and the toolkit rejects such an argument.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Always throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
