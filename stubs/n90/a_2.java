package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * By kind: 3 completes instead of an error that the predicate accepts; 5 and 7 follow the completable that the function gives for the value of the source
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public class a_2 extends e90.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object source, Object handler) {
        this.a = kind;
        this.b = source;
        this.c = handler;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        if (a == 3) {
            Handlers.toCompletable(b).onErrorComplete(e -> Handlers.test(c, e)).subscribe(observer);
        } else {
            Handlers.toMaybe(b).flatMapCompletable(v -> Handlers.toCompletable(Handlers.apply(c, v))).subscribe(observer);
        }
    }
}
