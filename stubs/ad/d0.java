package ad;

/** Stand-in for a shrunk library class (outside code): the null check of a dependency handed to a container. */
public final class d0 {
    private d0() {
    }

    /** The dependency; a NullPointerException when it is null. */
    public static <T> T i(T dependency) {
        if (dependency == null) {
            throw new NullPointerException("null reference");
        }
        return dependency;
    }
}
