package completions;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a work that is made only when it is subscribed to,
 * by asking the supplier for it then; each subscription asks again.
 */
public final class DeferredCompletion extends reactive.Completion {

    public final Object supplier;
    public final int kind;

    public DeferredCompletion(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Object source;
        try {
            source = RxBridge.supplier(supplier).get();
        } catch (Throwable error) {
            io.reactivex.rxjava3.core.Observable.error(error).subscribe(observer);
            return;
        }
        RxBridge.observable(source).subscribe(observer);
    }
}
