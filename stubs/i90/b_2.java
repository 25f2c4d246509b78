package i90;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the shrunk reactive library (outside code): helpers of held subscriptions. */
public final class b_2 {
    private b_2() {
    }

    /** Ends the held subscription and marks the holder ended. */
    public static boolean b(AtomicReference<Disposable> holder) {
        return DisposableHelper.dispose(holder);
    }
}
