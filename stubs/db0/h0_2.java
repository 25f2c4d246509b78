package db0;

import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in for the shrunk reactive library (outside code): ends a subscription that may be missing. */
public final class h0_2 {
    private h0_2() {
    }

    /** Ends the subscription if there is one. */
    public static void m(Disposable subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
