package helpers;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Passes every value. */
    public static final predicates.TruePredicate ALWAYS_TRUE = new predicates.TruePredicate();

    /** Returns its argument. */
    public static final io.reactivex.rxjava3.functions.Function<Object, Object> IDENTITY = value -> value;

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> ERROR_HANDLER = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    /** Ignores the value. */
    public static final consumers.EmptyConsumer EMPTY_CONSUMER = new consumers.EmptyConsumer();

    /** Does nothing. */
    public static final helpers.EmptyAction EMPTY_ACTION = new helpers.EmptyAction();

    /** Passes the error to the global error handler. */
    public static final errors.ErrorConsumer ERROR_CONSUMER = new errors.ErrorConsumer(false);

    /** Reports that a subscriber had no error callback, to the global error handler. */
    public static final errors.OnErrorMissingConsumer ON_ERROR_MISSING = new errors.OnErrorMissingConsumer();
}
