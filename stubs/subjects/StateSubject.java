package subjects;

/**
 * Stand-in for the outside reactive library: a subject that keeps the latest state, both a source and a receiver of values.
 * It holds the latest value and replays it to each new subscriber. Hands on to an RxJava 3 subject.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StateSubject extends e90.l<Object> implements subjects.Subject, io.reactivex.rxjava3.core.Observer<Object> {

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

    /** A new subject with no value yet. */
    public static StateSubject create() {
        return new StateSubject();
    }

    /** The latest value, or null if there is none. */
    public final Object getValue() {
        return ((io.reactivex.rxjava3.subjects.BehaviorSubject<Object>) subject).getValue();
    }

    /** The values whose key (given by the selector) differs from the key of the value before. */
    public final reactive.EventStream distinctBy(io.reactivex.rxjava3.functions.Function<Object, Object> selector) {
        return reactive.EventStream.from(asObservable().distinctUntilChanged(selector));
    }
}
