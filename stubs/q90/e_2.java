package q90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Runs the completable that the function gives for each value of the stream, completing when all have
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public final class e_2 extends e90.a_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public e_2(Object source, Object function, int kind) {
        this.a = source;
        this.b = function;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        Handlers.toObservable(a).flatMapCompletable(v -> Handlers.toCompletable(Handlers.apply(b, v))).subscribe(observer);
    }
}
