package rxoperators;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: each value of the source passed through the
 * selector (map).
 */
public final class TransformedObservable extends app.sync.Observable {
    public final Object source;
    public final Object selector;
    public final int kind;

    public TransformedObservable(Object source, Object selector, int kind) {
        this.source = source;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        RxBridge.observable(source).map(RxBridge.function(selector)).subscribe(observer);
    }
}
