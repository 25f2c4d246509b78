package pendings;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a completion seen as a pending result, which ends as
 * the completion does and never carries a value.
 */
public final class CompletionToPending extends reactive.Pending {
    public final Object source;
    public final int kind;

    public CompletionToPending(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        RxBridge.observable(source).ignoreElements().<Object>toObservable().subscribe(observer);
    }
}
