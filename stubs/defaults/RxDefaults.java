package defaults;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class RxDefaults {
    private RxDefaults() {
    }

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> errorHandler = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    /** Does nothing. */
    public static final io.reactivex.rxjava3.functions.Action emptyAction = () -> { };

    /** Passes the error to the global error handler; given where a subscriber has no error callback. */
    public static final errors.ErrorConsumer ERROR_FALLBACK = new errors.ErrorConsumer(false);

    /** Does nothing. */
    public static final io.reactivex.rxjava3.functions.Action NO_OP_ACTION = emptyAction;
}
