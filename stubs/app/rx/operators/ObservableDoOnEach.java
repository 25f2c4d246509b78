package app.rx.operators;

/**
 * Stand-in for the outside reactive library: passes a source on unchanged, calling the first
 * callback with each value, the second with the error and the action on completion. Handed on to
 * RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableDoOnEach extends app.rx.Observable {
    private final Object source;
    private final Object onNext;
    private final Object onError;
    private final Object onComplete;

    public ObservableDoOnEach(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        (reactive.internal.Ops.peek(source, onNext, onError, onComplete)).subscribe(observer);
    }
}
