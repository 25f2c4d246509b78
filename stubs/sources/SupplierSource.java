package sources;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: asks the supplier on each subscription and emits its
 * value, completes empty when it is null, and fails with what the supplier throws. Handed on to
 * RxJava 3.
 */
public final class SupplierSource extends reactive.MaybeSource {
    public final Object supplier;
    public final int kind;

    public SupplierSource(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Maybe.fromSupplier(() -> RxBridge.supplier(supplier).get())
                .toObservable().subscribe(observer);
    }
}
