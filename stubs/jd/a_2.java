package jd;

/**
 * Stand-in for a shrunk library class (outside code) that holds the null checks of the app's
 * dependency providers: l checks a dependency handed in, m one that a provider returns.
 */
public final class a_2 {
    private a_2() {
    }

    /** The dependency; a NullPointerException when it is null. */
    public static <T> T l(T dependency) {
        if (dependency == null) {
            throw new NullPointerException();
        }
        return dependency;
    }

    /** The provided dependency; a NullPointerException naming the provider's promise when it is null. */
    public static <T> T m(T provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
