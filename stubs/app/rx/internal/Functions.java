package app.rx.internal;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> defaultErrorHandler = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;
}
