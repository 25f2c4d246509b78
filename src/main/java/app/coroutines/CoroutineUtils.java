package app.coroutines;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Helpers the sign-up and code entry flows use on their pending requests: ending a request that
 * may not be there, and sharing one request among several subscribers.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Disposes the pending request; null, when none was started, is skipped. */
    public static void dispose(Disposable pending) {
        if (pending != null) {
            pending.dispose();
        }
    }

    /** Cancels the pending request, the same way as dispose; null is skipped. */
    public static void cancel(Object pending) {
        if (pending != null) {
            ((Disposable) pending).dispose();
        }
    }

    /**
     * The request run once for all its subscribers: the first subscription starts it and every
     * subscriber, early or late, gets its one outcome.
     */
    public static e90.g_2 share(e90.g_2 source) {
        return e90.g_2.from(source.cache());
    }
}
