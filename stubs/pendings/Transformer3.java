package pendings;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the source's result, with an error that passes the
 * predicate turned into completion without a value (onErrorComplete).
 */
public final class Transformer3 extends reactive.Pending {
    public final Object source;
    public final Object predicate;
    public final int kind;

    public Transformer3(Object source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        RxBridge.observable(source).onErrorComplete(RxBridge.predicate(predicate)).subscribe(observer);
    }
}
