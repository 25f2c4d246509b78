package internalfunctions;
import app.rx.util.EmptyAction;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Does nothing. */
    public static final app.rx.util.EmptyAction EMPTY_ACTION = new app.rx.util.EmptyAction();
}
