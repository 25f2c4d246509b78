package l90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Maps the value of the single through the function (a source that it gives is followed; null gives nothing)
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class e_2 extends e90.g_2<Object> {
    public final Object a;
    public final Object b;
    public final int c;

    public e_2(Object source, Object function, int kind) {
        this.a = source;
        this.b = function;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Handlers.toMaybe(a).flatMap(v -> Handlers.toMaybe(Handlers.apply(b, v))).subscribe(observer);
    }
}
