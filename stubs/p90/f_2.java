package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Follows what the supplier gives when subscribed: a source, else its value (nothing for null)
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class f_2 extends e90.g_2<Object> {
    public final Object a;
    public final int b;

    public f_2(Object supplier, int kind) {
        this.a = supplier;
        this.b = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Maybe.defer(() -> Handlers.toMaybe(Handlers.get(a))).subscribe(observer);
    }
}
