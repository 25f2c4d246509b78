package subjects;

/**
 * Stand-in for the outside reactive library: a list of callbacks to which each value is passed, both a source and a receiver of values.
 * It passes each value to the subscribers of the moment (the shrunk library names it da0.h_2; app.util.CallbackList is
 * the same). Hands on to an RxJava 3 subject.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CallbackList extends reactive.Feed implements subjects.Subject, e90.n_2<Object> {

    private final io.reactivex.rxjava3.subjects.Subject<Object> subject = io.reactivex.rxjava3.subjects.PublishSubject.create();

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

    /** Emits the value first, then this subject's values. */
    public final io.reactivex.rxjava3.core.Observable<Object> startWith(Object value) {
        return asObservable().startWithItem(value);
    }

    /** The first value from now on, as a source of it alone. */
    public final e90.l firstItem() {
        return takeFirst();
    }

    /** The next value only. */
    public final reactive.EventStream nextValue() {
        return reactive.EventStream.from(asObservable().take(1));
    }
}
