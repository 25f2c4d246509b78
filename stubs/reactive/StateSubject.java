package reactive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the outside reactive library: a subject that keeps the latest state, both a source and
 * a receiver of values. state holds TERMINATED once it completed or failed, and error the failure;
 * until then values pass to the subscribers. Hands on to an RxJava 3 BehaviorSubject.
 */
public class StateSubject extends e90.l<Object> implements io.reactivex.rxjava3.core.Observer<Object> {

    /** The state of a subject that completed or failed. */
    public static final Object TERMINATED = new Object();
    private static final Object ACTIVE = new Object();

    /** ACTIVE until the subject terminates, then TERMINATED. */
    public final AtomicReference<Object> state = new AtomicReference<>(ACTIVE);
    /** The failure it terminated with, or null. */
    public volatile Throwable error;

    private final io.reactivex.rxjava3.subjects.Subject<Object> subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        subject.onSubscribe(d);
    }

    /** Emits the state to the subscribers. */
    @Override
    public final void onNext(Object value) {
        subject.onNext(value);
    }

    /** Fails the subscribers with the error; later values are dropped. */
    @Override
    public final void onError(Throwable failure) {
        if (state.getAndSet(TERMINATED) != TERMINATED) {
            error = failure;
            subject.onError(failure);
        }
    }

    /** Completes the subscribers; later values are dropped. */
    @Override
    public final void onComplete() {
        if (state.getAndSet(TERMINATED) != TERMINATED) {
            subject.onComplete();
        }
    }
}
