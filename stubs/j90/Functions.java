package j90;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Passes every value (answers true). */
    public static final functions.Function3 DEFAULT_FILTER = value -> Boolean.TRUE;

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> DEFAULT_ERROR_HANDLER = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;
}
