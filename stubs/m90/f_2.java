package m90;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;
import xa.Handlers;

/**
 * Stand-in for the shrunk reactive library (outside code): the subscriber of a source that completes (kind 0: the error consumer, then the completion action) or of one value (kind 1: the value consumer, then the error consumer).
 * Ending it ends the subscription.
 */
public final class f_2 extends AtomicReference<Disposable> implements io.reactivex.rxjava3.core.CompletableObserver, io.reactivex.rxjava3.core.SingleObserver<Object>, f90.c_2 {
    public final int kind;
    public final Object onSuccess;
    public final Object onError;
    public final Object onComplete;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.onError = kind == 0 ? first : second;
        this.onSuccess = kind == 0 ? null : first;
        this.onComplete = kind == 0 ? second : null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            Handlers.accept(onSuccess, value);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            Handlers.run(onComplete);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        fail(error);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    private void fail(Throwable error) {
        try {
            Handlers.accept(onError, error);
        } catch (Throwable inner) {
            RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.CompositeException(error, inner));
        }
    }
}
