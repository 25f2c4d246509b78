package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * By kind: 1 the first value of the stream that the predicate accepts; 2 the values of the sources zipped by the function; 3 and 4 the source, or the source that the function gives for its error
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class m extends e90.g_2<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public m(int kind, Object source, Object handler) {
        this.a = kind;
        this.b = source;
        this.c = handler;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        switch (a) {
            case 1:
                Handlers.toObservable(b).filter(v -> Handlers.test(c, v)).firstElement().subscribe(observer);
                return;
            case 2: {
                java.util.List<Maybe<Object>> sources = new java.util.ArrayList<>();
                for (Object s : b instanceof Object[] ? java.util.Arrays.asList((Object[]) b) : (Iterable<?>) b) {
                    sources.add(Handlers.toMaybe(s));
                }
                Maybe.zip(sources, values -> Handlers.apply(c, values)).subscribe(observer);
                return;
            }
            default:
                Handlers.toMaybe(b).onErrorResumeNext(e -> Handlers.toMaybe(Handlers.apply(c, e))).subscribe(observer);
        }
    }
}
