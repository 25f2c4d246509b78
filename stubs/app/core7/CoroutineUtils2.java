package app.core7;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Stand-in for the reactive library's plugin hooks (outside code). Hooks for streams as they are
 * put together: wrap and wrapCompletion hand the stream back as it is, and report hands an error
 * that no subscriber can take any more to the global error handler.
 */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T wrapCompletion(T source) {
        return source;
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
