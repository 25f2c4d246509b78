package app.functions;
import functions.Action;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Does nothing. */
    public static final functions.Action EMPTY_ACTION = () -> { };

    /** Ignores the value. */
    public static final consumers.EmptyConsumer EMPTY_CONSUMER = new consumers.EmptyConsumer();

    /** Passes the error to the global error handler. */
    public static final errors.ErrorConsumer ERROR_CONSUMER = new errors.ErrorConsumer(false);

    /** Returns its argument. */
    public static final app.fn.IdentityFunction IDENTITY = new app.fn.IdentityFunction();

    /** Returns its second argument. */
    public static final io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> passThrough = (first, second) -> second;
}
