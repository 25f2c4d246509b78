package d3;

/**
 * Stand-in for the shrunk Compose graphics library (outside code): colors packed in a long; g is
 * the unspecified color, c tells whether two are the same.
 */
public final class s_2 {
    /** The unspecified color. */
    public static final long g = 16L;

    private s_2() {
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
