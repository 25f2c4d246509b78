package app.sync;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Helpers for the screens' subscriptions.
 */
public final class RxUtils {
    private RxUtils() {
    }

    /** Ends the subscription, if there is one. */
    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
