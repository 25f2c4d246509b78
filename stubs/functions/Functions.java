package functions;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Ignores the value. */
    public static final callbacks.Callback DEFAULT_CALLBACK = value -> { };

    /** Does nothing on completion. */
    public static final functions.CompletionCallback DEFAULT_COMPLETION = () -> { };

    /** Does nothing. */
    public static final functions.EmptyAction EMPTY_ACTION = new functions.EmptyAction();

    /** Ignores the value. */
    public static final consumers.EmptyConsumer EMPTY_CONSUMER = new consumers.EmptyConsumer();

    /** Passes the error to the global error handler. */
    public static final callbacks.ValueConsumer ERROR_CONSUMER = error -> io.reactivex.rxjava3.plugins.RxJavaPlugins.onError((Throwable) error);

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> ERROR_HANDLER = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    /** Returns its argument. */
    public static final io.reactivex.rxjava3.functions.Function<Object, Object> MAPPER = value -> value;

    /** Does nothing. */
    public static final functions.EmptyAction emptyAction = new functions.EmptyAction();

    /** Ignores the value. */
    public static final consumers.EmptyConsumer emptyConsumer = new consumers.EmptyConsumer();

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> errorConsumer = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    /** Returns its argument. */
    public static final io.reactivex.rxjava3.functions.Function<Object, Object> identity = value -> value;
}
