package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Emits what the callable gives when subscribed, nothing for null
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class w_2 extends e90.g_2<Object> {
    public final Object a;

    public w_2(Object callable) {
        this.a = callable;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Maybe.defer(() -> Handlers.toMaybe(Handlers.get(a))).subscribe(observer);
    }
}
