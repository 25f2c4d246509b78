package rxsupport;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Does nothing. */
    public static final io.reactivex.rxjava3.functions.Action NO_ACTION = () -> { };
}
