package app.util;

/**
 * Argument checks of the pickup time and tip screens: they check each dependency they read from
 * the session before using it.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException for null; otherwise does nothing. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
