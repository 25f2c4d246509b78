package da0;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * Stand-in for the shrunk reactive library (outside code): the source that completes when the app
 * says so (an RxJava 3 CompletableSubject).
 */
public final class CompletionSubject extends e90.a_2 implements CompletableObserver {
    private final CompletableSubject subject = CompletableSubject.create();

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }
}
