package d3;

/**
 * Stand-in for the shrunk Compose graphics library (outside code): colors packed in a long; g is
 * the unspecified color, c tells whether two are the same. An instance is the boxed color, its
 * packed long in a, as savers write it and restore it.
 */
public final class s_2 {
    /** The unspecified color. */
    public static final long g = 16L;

    public final long a;

    public s_2(long a) {
        this.a = a;
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
