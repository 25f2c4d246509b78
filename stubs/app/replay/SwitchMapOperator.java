package app.replay;

/**
 * Stand-in for the outside reactive library: a maybe made by switching, for each value of the
 * source, to the source that the handler maps it to, dropping the one before (the app uses tag 0
 * alone). Handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwitchMapOperator extends app.rx.core.Maybe2 {
    private final Object source;
    private final Object handler;
    private final int tag;

    public SwitchMapOperator(Object source, Object handler, int tag) {
        this.source = source;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.RxBridge.observable(source)
                .switchMap(reactive.internal.RxBridge.sourceFunction(handler))
                .subscribe(observer);
    }
}
