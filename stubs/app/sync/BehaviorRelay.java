package app.sync;

/**
 * Stand-in for the outside reactive library: a relay that keeps the latest value, both a stream
 * (a reactive.Single) and a receiver of values. It replays the latest value to each new
 * subscriber. Hands on to an RxJava 3 subject.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BehaviorRelay extends reactive.Single implements io.reactivex.rxjava3.core.Observer<Object> {

    private final io.reactivex.rxjava3.subjects.Subject<Object> subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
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

    /** A new relay with no value yet. */
    public static BehaviorRelay create() {
        return new BehaviorRelay();
    }
}
