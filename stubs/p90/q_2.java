package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * By kind: 0 keeps the value that the predicate accepts; 1 ends empty instead of an error that the predicate accepts
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class q_2 extends e90.g_2<Object> {
    public final MaybeSource<Object> a;
    public final Object b;
    public final int c;

    public q_2(MaybeSource source, Object predicate, int kind) {
        this.a = source;
        this.b = predicate;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Maybe<Object> source = Maybe.wrap(a);
        if (c == 0) {
            source.filter(v -> Handlers.test(b, v)).subscribe(observer);
        } else {
            source.onErrorComplete(e -> Handlers.test(b, e)).subscribe(observer);
        }
    }
}
