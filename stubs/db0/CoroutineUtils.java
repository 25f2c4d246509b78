package db0;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for the shrunk reactive library's subscription helper (outside code), under the name
 * CommunicationClient imports: dispose ends a subscription that may be missing, as h0_2.m does.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Ends the subscription if there is one (CommunicationClient's retry task and server subscription). */
    public static void dispose(Disposable subscription) {
        h0_2.m(subscription);
    }
}
