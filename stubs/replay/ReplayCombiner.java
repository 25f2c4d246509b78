package replay;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the source's values and end passed on unchanged,
 * with a callback for each value, for the error and for completion run first (doOnEach).
 */
public final class ReplayCombiner extends streams.EventStream {
    public final Object source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public ReplayCombiner(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        RxBridge.observable(source)
                .doOnNext(RxBridge.consumer(onNext))
                .doOnError(RxBridge.consumer(onError))
                .doOnComplete(RxBridge.action(onComplete))
                .subscribe(observer);
    }
}
