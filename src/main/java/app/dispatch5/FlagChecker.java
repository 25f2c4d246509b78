package app.dispatch5;

import functions.Function3;

/**
 * Function bound to a boolean flag; it rejects non-null input and throws in every case.
 */
public final class FlagChecker implements Function3 {

    /** The flag this function was created with */
    public final boolean enabled;

    /**
     * Create flag checker instance
     * @param instance the flag value
     */
    public FlagChecker(boolean instance) {
        enabled = instance;
    }

    @Override
    public final Object apply(Object input) {
        // A non-null argument throws ClassCastException; a null one throws NullPointerException
        // whatever the flag.
        if (input != null) {
            throw new ClassCastException();
        }
        if (enabled) {
            throw null;
        }
        throw null;
    }
}
