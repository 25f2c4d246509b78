package internal;

/**
 * Stand-in for the outside reactive library: the default callbacks its subscribers and operators
 * take when the caller gives none, under the names the screen controller reads: errors go to the
 * global error handler, and the key of a value is the value itself.
 */
public final class FunctionConstants {
    private FunctionConstants() {
    }

    public static final io.reactivex.rxjava3.functions.Consumer<Throwable> DEFAULT_ERROR_CONSUMER =
            io.reactivex.rxjava3.plugins.RxJavaPlugins::onError;

    public static final io.reactivex.rxjava3.functions.Function<Object, Object> DEFAULT_SELECTOR = value -> value;
}
