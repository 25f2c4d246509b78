package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * By kind: 1 keeps the value that the predicate accepts; 2 follows what the function makes of an error instead of failing;
 * 3 gives the value the function makes of an error instead of failing (a fixed fallback, as the cancel flow's FAILED);
 * otherwise maps the value through the function (a source that it gives is followed)
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class v_2 extends e90.g_2<Object> {
    public final MaybeSource<Object> a;
    public final Object b;
    public final int c;

    public v_2(MaybeSource source, Object handler, int kind) {
        this.a = source;
        this.b = handler;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Maybe<Object> source = Maybe.wrap(a);
        if (c == 2) {
            source.onErrorResumeNext(e -> Handlers.toMaybe(Handlers.apply(b, e))).subscribe(observer);
        } else if (c == 3) {
            source.onErrorReturn(e -> Handlers.apply(b, e)).subscribe(observer);
        } else if (c == 1 || !Handlers.maps(b)) {
            source.filter(v -> Handlers.test(b, v)).subscribe(observer);
        } else {
            source.flatMap(v -> Handlers.toMaybe(Handlers.apply(b, v))).subscribe(observer);
        }
    }
}
