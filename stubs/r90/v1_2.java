package r90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * The first value of the stream; fails when there is none
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of one value; the work is handed on to RxJava 3).
 */
public final class v1_2 extends e90.t_2<Object> {
    public final Object a;
    public final int b;

    public v1_2(Object source, int kind) {
        this.a = source;
        this.b = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        Handlers.toObservable(a).firstOrError().subscribe(observer);
    }
}
