package transform;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the source's values, each dropped when its key
 * equals the key of the value before it (distinctUntilChanged by the key selector).
 */
public final class Transformer3 extends reactive.Observable {
    public final Object source;
    public final Object keySelector;
    public final int kind;

    public Transformer3(Object source, Object keySelector, int kind) {
        this.source = source;
        this.keySelector = keySelector;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        RxBridge.observable(source).distinctUntilChanged(RxBridge.function(keySelector)).subscribe(observer);
    }
}
