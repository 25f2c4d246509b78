package xa;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Stand-in for the shrunk reactive library (outside code): the hooks on every source as it is put
 * together (they hand each one back unchanged), and the global error handler a, which RxJava 3's
 * undeliverable errors reach.
 */
public final class g_2 {
    /** The consumer of errors that no subscriber takes; null leaves them to the thread. */
    public static volatile Object a;

    static {
        RxJavaPlugins.setErrorHandler(error -> {
            Object handler = a;
            if (handler != null) {
                Handlers.accept(handler, error);
            } else {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
            }
        });
    }

    private g_2() {
    }

    public static <T extends e90.a_2> T n(T source) {
        return source;
    }

    public static <T extends e90.g_2<?>> T o(T source) {
        return source;
    }

    public static <T extends e90.l<?>> T p(T source) {
        return source;
    }

    public static <T extends e90.t_2<?>> T q(T source) {
        return source;
    }
}
