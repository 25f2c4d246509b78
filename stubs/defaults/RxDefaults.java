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
}
