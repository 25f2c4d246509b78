package completions;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the source's work, with callbacks that see its
 * subscription, its failure, its completion, the moment after it has ended either way, and its
 * cancelling by the subscriber.
 */
public final class PeekCompletion extends reactive.Completion {

    public final Object source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onAfterTerminate;
    public final Object onDispose;

    public PeekCompletion(Object source, Object onSubscribe, Object onError, Object onComplete,
            Object onAfterTerminate, Object onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        RxBridge.observable(source).ignoreElements()
                .doOnLifecycle(RxBridge.consumer(onSubscribe), RxBridge.action(onDispose))
                .doOnError(error -> RxBridge.consumer(onError).accept(error))
                .doOnComplete(RxBridge.action(onComplete))
                .doAfterTerminate(RxBridge.action(onAfterTerminate))
                .toObservable().subscribe(observer);
    }
}
