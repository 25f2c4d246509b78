package app.rx.operators;

/**
 * Stand-in for the outside reactive library: passes a completable on unchanged, calling back on
 * subscription, on the error, on completion, after it terminates and on disposal (RxJava 3's
 * doOnLifecycle, doOnError, doOnComplete, doAfterTerminate); or, built with a tag, the operator the
 * tag picks (see reactive.internal.Ops).
 */
public final class PeekOperator extends app.rx.core.Completable2 {
    private final Object source;
    private final Object onSubscribe;
    private final Object onError;
    private final Object onComplete;
    private final Object onAfterTerminate;
    private final Object onDispose;
    private final int tag;

    public PeekOperator(Object source, Object onSubscribe, Object onError, Object onComplete, Object onAfterTerminate, Object onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
        this.tag = -1;
    }

    /** An operator picked by tag instead (see reactive.internal.Ops): tag 3 with a callback sees each value. */
    public PeekOperator(Object source, Object handler, int tag) {
        this.source = source;
        this.onSubscribe = handler;
        this.onError = null;
        this.onComplete = null;
        this.onAfterTerminate = null;
        this.onDispose = null;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        if (tag >= 0) {
            reactive.internal.Ops.apply(source, onSubscribe, tag).subscribe(observer);
            return;
        }
        io.reactivex.rxjava3.functions.Consumer<Object> subscribed = reactive.internal.RxBridge.consumer(onSubscribe);
        reactive.internal.RxBridge.observable(source)
                .doOnLifecycle(subscribed::accept, reactive.internal.RxBridge.action(onDispose))
                .doOnError(reactive.internal.RxBridge.consumer(onError))
                .doOnComplete(reactive.internal.RxBridge.action(onComplete))
                .doAfterTerminate(reactive.internal.RxBridge.action(onAfterTerminate))
                .subscribe(observer);
    }
}
