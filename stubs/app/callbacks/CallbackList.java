package app.callbacks;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed, both a source and a receiver of values.
 * It passes each value to the subscribers of the moment. Hands on to an RxJava 3 subject.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CallbackList<T> extends e90.l<T> implements io.reactivex.rxjava3.core.Observer<Object> {

    private final io.reactivex.rxjava3.subjects.Subject<Object> subject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        subject.subscribe((io.reactivex.rxjava3.core.Observer) observer);
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        subject.onSubscribe(d);
    }

    /** Emits the value to the subscribers. */
    @Override
    public final void onNext(Object value) {
        subject.onNext(value);
    }

    /** Fails the subscribers with the error; later values are dropped. */
    @Override
    public final void onError(Throwable error) {
        subject.onError(error);
    }

    /** Completes the subscribers; later values are dropped. */
    @Override
    public final void onComplete() {
        subject.onComplete();
    }
}
