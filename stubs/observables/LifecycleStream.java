package observables;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the source passed on unchanged, with callbacks on
 * subscription, on each value, on the error, on completion, and on termination (after an error or
 * completion, before it is passed on).
 */
public final class LifecycleStream extends streams.EventStream {
    public final Object source;
    public final Object onSubscribe;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;
    public final Object onTerminate;

    public LifecycleStream(Object source, Object onSubscribe, Object onNext, Object onError, Object onComplete,
            Object onTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Consumer<Object> subscribed = RxBridge.consumer(onSubscribe);
        RxBridge.observable(source)
                .doOnSubscribe(d -> subscribed.accept(d))
                .doOnNext(RxBridge.consumer(onNext))
                .doOnError(RxBridge.consumer(onError))
                .doOnComplete(RxBridge.action(onComplete))
                .doOnTerminate(RxBridge.action(onTerminate))
                .subscribe(observer);
    }
}
