package app.rx.internal;

/**
 * Stand-in for the outside reactive library: disposes a subscription held directly or in an atomic
 * reference (as its observers hold their upstream), handed on to RxJava 3's DisposableHelper.
 */
@SuppressWarnings("unchecked")
public final class DisposableHelper {
    private DisposableHelper() {
    }

    /** Disposes the subscription; true if this call disposed it. */
    public static boolean dispose(Object target) {
        if (target instanceof io.reactivex.rxjava3.disposables.Disposable) {
            io.reactivex.rxjava3.disposables.Disposable d = (io.reactivex.rxjava3.disposables.Disposable) target;
            boolean was = d.isDisposed();
            d.dispose();
            return !was;
        }
        if (target instanceof java.util.concurrent.atomic.AtomicReference) {
            return io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(
                    (java.util.concurrent.atomic.AtomicReference<io.reactivex.rxjava3.disposables.Disposable>) target);
        }
        return false;
    }
}
