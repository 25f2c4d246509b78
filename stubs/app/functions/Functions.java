package app.functions;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Does nothing. */
    public static final app.functions.Action EMPTY_ACTION = () -> { };

    /** Ignores the value. */
    public static final app.noop.EmptyConsumer EMPTY_CONSUMER = new app.noop.EmptyConsumer();

    /** Passes the error to the global error handler. */
    public static final app.errors.ErrorConsumer ERROR_CONSUMER = new app.errors.ErrorConsumer(false);

    /** Returns its argument. */
    public static final app.fn.IdentityFunction IDENTITY = new app.fn.IdentityFunction();

    /** Returns its second argument. */
    public static final io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> passThrough = (first, second) -> second;
}
