package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Follows the completable that the supplier gives when subscribed (a value it gives is dropped)
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public final class h_2 extends e90.a_2 {
    public final Object a;
    public final int b;

    public h_2(Object supplier, int kind) {
        this.a = supplier;
        this.b = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        Completable.defer(() -> Handlers.toCompletable(Handlers.get(a))).subscribe(observer);
    }
}
