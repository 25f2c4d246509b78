package p90;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;
import xa.Handlers;

/**
 * Stand-in for the shrunk reactive library (outside code): the subscriber of a source of at most one value, with the value consumer, the error consumer and the completion action.
 * Ending it ends the subscription.
 */
public final class d_2<T> extends AtomicReference<Disposable> implements io.reactivex.rxjava3.core.MaybeObserver<T>, f90.c_2 {
    public final Object onSuccess;
    public final Object onError;
    public final Object onComplete;

    public d_2(Object onSuccess, Object onError, Object onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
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
