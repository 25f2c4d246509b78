package app.replay;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Maps each value of the stream through the function, in order (a source that it gives is followed), or keeps the values that a predicate accepts
 * (a stand-in for the shrunk reactive library (outside code): an operator of streams; the work is handed on to RxJava 3).
 */
public final class i0_2 extends e90.l<Object> {
    public final Object a;
    public final Object b;
    public final int c;

    public i0_2(Object source, Object handler, int kind) {
        this.a = source;
        this.b = handler;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        Observable<Object> source = Handlers.toObservable(a);
        if (Handlers.maps(b)) {
            source.concatMap(v -> Handlers.toObservable(Handlers.apply(b, v))).subscribe(observer);
        } else {
            source.filter(v -> Handlers.test(b, v)).subscribe(observer);
        }
    }
}
