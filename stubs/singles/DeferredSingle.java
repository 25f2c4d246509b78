package singles;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.Ops;
import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a single whose value is asked of the supplier only
 * when it is subscribed to, on each subscription. A supplier that yields a source is subscribed to;
 * one that yields a value emits it; one that throws fails the single. Handed on to RxJava 3.
 */
public final class DeferredSingle extends reactive.SingleStream {
    public final Object supplier;
    public final int kind;

    public DeferredSingle(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Object result;
        try {
            result = RxBridge.supplier(supplier).get();
        } catch (Throwable error) {
            io.reactivex.rxjava3.core.Observable.error(error).subscribe(observer);
            return;
        }
        (Ops.isSource(result) ? RxBridge.observable(result)
                : io.reactivex.rxjava3.core.Observable.just(result)).take(1).subscribe(observer);
    }
}
