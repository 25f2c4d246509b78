package s90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Emits what the callable gives when subscribed (a source that it gives is followed)
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of one value; the work is handed on to RxJava 3).
 */
public final class d_2 extends e90.t_2<Object> {
    public final Object a;
    public final int b;

    public d_2(Object callable, int kind) {
        this.a = callable;
        this.b = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        Single.defer(() -> Handlers.toSingle(Handlers.get(a))).subscribe(observer);
    }
}
