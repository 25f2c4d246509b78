package disposal;

import disposables.Cancellable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the outside reactive library: helpers for a field that holds an observer's one
 * subscription.
 */
public final class CancellableHelper {
    private CancellableHelper() {
    }

    /**
     * Sets the subscription once. When one is set already the new one is cancelled at once and the
     * breach of the protocol reported; returns whether it was set.
     */
    public static boolean setOnce(AtomicReference<Cancellable> field, Cancellable cancellable) {
        java.util.Objects.requireNonNull(cancellable, "cancellable is null");
        if (field.compareAndSet(null, cancellable)) {
            return true;
        }
        cancellable.dispose();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(
                new IllegalStateException("Disposable already set!"));
        return false;
    }
}
