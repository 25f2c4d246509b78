package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Runs the action once the source ends, whichever way (kind 0), or when it is disposed (kind 1)
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public class j_2 extends e90.a_2 {
    public final CompletableSource a;
    public final Object b;
    public final int c;

    public j_2(CompletableSource source, Object action, int kind) {
        this.a = source;
        this.b = action;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        Completable source = Completable.wrap(a);
        (c == 1 ? source.doOnDispose(() -> Handlers.run(b)) : source.doFinally(() -> Handlers.run(b))).subscribe(observer);
    }
}
