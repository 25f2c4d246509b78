package app.checks;

/**
 * Argument checks of the feedback details screen: it checks the session state and the value it
 * reads before using them.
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
