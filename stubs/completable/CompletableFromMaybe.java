package completable;

/**
 * Stand-in for the outside reactive library: an operator on a source, picked by tag. Tag 3 maps
 * each value with a function handler and tag 5 keeps the values that pass a test; otherwise the
 * handler decides: a function maps (flattening a source it returns), a test filters, a callback sees
 * each value, an action runs when the source terminates, another source delays the subscription
 * and a plain value is the fallback on error.
 * With tag 3, a test that is no function completes the source on the errors that pass it.
 * As a completable, it completes when the operated source does, its values dropped.
 * Handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletableFromMaybe extends reactive.Completable {
    private final Object source;
    private final Object handler;
    private final int tag;

    public CompletableFromMaybe(int tag, Object source, Object handler) {
        this.source = source;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        (reactive.internal.Ops.applyLeading(tag, source, handler)).ignoreElements().subscribe(observer);
    }
}
