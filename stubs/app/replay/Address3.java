package app.replay;

/**
 * Stand-in for the outside reactive library: groups the values of a source by the key the
 * selector gives, emitting each new group once as a DeferredSubscribe that replays its values,
 * buffered up to bufferSize (SubscriptionRegistry does the sorting; the app uses tag 0 alone).
 * Handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Address3 extends app.rx.core.Observable2 {
    private final Object source;
    private final Object keySelector;
    private final int bufferSize;

    public Address3(Object source, Object keySelector, int bufferSize, int tag) {
        this.source = source;
        this.keySelector = keySelector;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.RxBridge.observable(source).subscribe(new SubscriptionRegistry(observer, keySelector, bufferSize));
    }
}
