package r90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Groups the values of the stream by the key that the function gives
 * (a stand-in for the shrunk reactive library (outside code): an operator of streams; the work is handed on to RxJava 3).
 */
public final class r0_2 extends e90.l<Object> {
    public final Object a;
    public final Object b;
    public final int c;
    public final int d;

    public r0_2(Object source, Object keySelector, int bufferSize, int kind) {
        this.a = source;
        this.b = keySelector;
        this.c = bufferSize;
        this.d = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        Handlers.toObservable(a).groupBy(v -> Handlers.apply(b, v), v -> v, false, c).map(g -> (Object) new p0_2(g)).subscribe(observer);
    }
}
