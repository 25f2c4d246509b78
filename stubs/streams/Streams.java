package streams;

/**
 * Stand-in for the outside reactive library: the assembly hook that newly built streams pass
 * through. No hook is installed, so each comes back unchanged.
 */
public final class Streams {
    private Streams() {
    }

    public static <T> T wrap(T source) {
        return source;
    }
}
