package i90;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Stand-in for the shrunk reactive library (outside code): helpers of subscription slots. */
public final class Subscriptions {
    private Subscriptions() {
    }

    /** Puts the subscription in the slot, ending the one it held; an ended slot ends it at once. */
    public static boolean attach(DisposableSlot slot, Disposable subscription) {
        return DisposableHelper.set(slot, subscription);
    }
}
