package internal;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> errorConsumer = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> DEFAULT_ERROR_HANDLER = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    /** Does nothing. */
    public static final io.reactivex.rxjava3.functions.Action EMPTY_ACTION = () -> { };

    /**
     * Passes the error to the global error handler. The fares screen holds it as its
     * errors.ErrorHandler and hands it to its observers as their error callback.
     */
    public static final errors.ErrorHandler errorHandler = new GlobalErrorHandler();

    /** Passes every value. */
    public static final predicates.Predicate<Object> alwaysTrue = value -> true;

    /** The error callback that hands each error to the global error handler. */
    private static final class GlobalErrorHandler
            implements errors.ErrorHandler, io.reactivex.rxjava3.functions.Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
        }
    }
}
