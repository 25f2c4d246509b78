package da0;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

/**
 * Stand-in for the shrunk reactive library (outside code): the source of at most one value that
 * the app ends itself (an RxJava 3 MaybeSubject).
 */
public final class f_2<T> extends e90.g_2<T> implements MaybeObserver<T> {
    private final MaybeSubject<T> subject = MaybeSubject.create();

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        subject.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
