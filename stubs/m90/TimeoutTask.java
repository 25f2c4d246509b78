package m90;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;
import xa.Handlers;

/**
 * Stand-in for the shrunk reactive library (outside code): the subscriber of a stream, with the value consumer and the error consumer, under the name the app gives it.
 * Ending it ends the subscription.
 */
public final class TimeoutTask extends AtomicReference<Disposable> implements io.reactivex.rxjava3.core.Observer<Object>, f90.c_2 {
    public final Object onNext;
    public final Object onError;

    public TimeoutTask(Object onNext, Object onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (!isDisposed()) {
            try {
                Handlers.accept(onNext, value);
            } catch (Throwable e) {
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            fail(error);
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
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
