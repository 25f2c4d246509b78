package replay;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the source's values that pass the filter (filter).
 */
public final class DerivedStream extends reactive.EventStream {
    public final Object source;
    public final Object filter;
    public final int kind;

    public DerivedStream(Object source, Object filter, int kind) {
        this.source = source;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        RxBridge.observable(source).filter(RxBridge.predicate(filter)).subscribe(observer);
    }
}
