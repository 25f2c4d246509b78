package app.relay;

/**
 * Stand-in for the outside reactive library (its shrunk name): a relay made safe for callers on
 * several threads, over another relay. Values given to it reach that relay one at a time, and
 * subscribing subscribes to that relay. Hands on to RxJava 3's serialized observer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ApplePayTokenData extends app.stream.Observable implements io.reactivex.rxjava3.core.Observer<Object> {
    private final BehaviorRelay relay;
    private final io.reactivex.rxjava3.observers.SerializedObserver<Object> serialized;

    public ApplePayTokenData(BehaviorRelay relay) {
        this.relay = relay;
        this.serialized = new io.reactivex.rxjava3.observers.SerializedObserver<>(relay);
        serialized.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.empty());
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        relay.subscribe((io.reactivex.rxjava3.core.Observer) observer);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        serialized.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        serialized.onError(error);
    }

    @Override
    public void onComplete() {
        serialized.onComplete();
    }
}
