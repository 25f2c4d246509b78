package app.rx.operators;

/**
 * Stand-in for the outside reactive library: passes a completable on unchanged, calling back on
 * subscription, on the error, on completion, after it terminates and on disposal (RxJava 3's
 * doOnLifecycle, doOnError, doOnComplete, doAfterTerminate).
 */
public final class PeekOperator extends app.rx.core.Completable2 {
    public final Object source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onAfterTerminate;
    public final Object onDispose;

    public PeekOperator(Object source, Object onSubscribe, Object onError, Object onComplete, Object onAfterTerminate, Object onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Consumer<Object> subscribed = reactive.internal.RxBridge.consumer(onSubscribe);
        reactive.internal.RxBridge.observable(source)
                .doOnLifecycle(subscribed::accept, reactive.internal.RxBridge.action(onDispose))
                .doOnError(reactive.internal.RxBridge.consumer(onError))
                .doOnComplete(reactive.internal.RxBridge.action(onComplete))
                .doAfterTerminate(reactive.internal.RxBridge.action(onAfterTerminate))
                .subscribe(observer);
    }
}
