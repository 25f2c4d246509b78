package app.rx.functions;
import functions.Action;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * are given when the caller has none of its own.
 */
public final class Functions {
    private Functions() {
    }

    /** Passes every value. */
    public static final predicates.TruePredicate ALWAYS_TRUE = new predicates.TruePredicate();

    /** Does nothing. */
    public static final app.rx.functions.EmptyAction EMPTY_ACTION = new app.rx.functions.EmptyAction();

    /** Ignores the value. */
    public static final consumers.EmptyConsumer EMPTY_CONSUMER = new consumers.EmptyConsumer();

    /** Returns its argument. */
    public static final app.fn.IdentityFunction IDENTITY = new app.fn.IdentityFunction();

    /** Reports that a subscriber had no error callback, to the global error handler. */
    public static final errors.ErrorConsumer ON_ERROR_MISSING = new errors.ErrorConsumer(true);

    /** Pairs the two values. */
    public static final io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> combiner = kotlin.Pair::new;

    /** Passes the error to the global error handler. */
    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> errorHandler = io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    /** Does nothing on completion. */
    public static final io.reactivex.rxjava3.functions.Action completeHandler = () -> { };
}
