package rxinternal;

/**
 * Stand-in for the outside reactive library: a subscription whose disposal calls a cancel callback
 * once (RxJava 3's CancellableDisposable).
 */
public final class CancelDisposable implements io.reactivex.rxjava3.disposables.Disposable {
    private final io.reactivex.rxjava3.disposables.Disposable delegate;

    public CancelDisposable(io.reactivex.rxjava3.functions.Cancellable cancellable) {
        this.delegate = new io.reactivex.rxjava3.internal.disposables.CancellableDisposable(cancellable);
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
