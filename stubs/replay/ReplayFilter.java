package replay;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the source's values that pass the predicate
 * (filter).
 */
public final class ReplayFilter extends streams.EventStream {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public ReplayFilter(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        RxBridge.observable(source).filter(RxBridge.predicate(predicate)).subscribe(observer);
    }
}
