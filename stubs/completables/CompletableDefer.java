package completables;

import io.reactivex.rxjava3.core.CompletableObserver;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a work that is made only when it is subscribed to,
 * by asking the supplier for it then; each subscription asks again.
 */
public final class CompletableDefer extends reactive.Completable {

    public final Object supplier;
    public final int kind;

    public CompletableDefer(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Object source;
        try {
            source = RxBridge.supplier(supplier).get();
        } catch (Throwable error) {
            io.reactivex.rxjava3.core.Completable.error(error).subscribe(observer);
            return;
        }
        RxBridge.observable(source).ignoreElements().subscribe(observer);
    }
}
