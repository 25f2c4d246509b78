package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Completes after the action runs (kind 2), fails with the given error, or follows what the supplier gives
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public final class g_2 extends e90.a_2 {
    public final Object a;
    public final int b;

    public g_2(Object source, int kind) {
        this.a = source;
        this.b = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        Completable work;
        if (a instanceof Throwable) {
            work = Completable.error((Throwable) a);
        } else if (b == 2) {
            work = Completable.fromAction(() -> Handlers.run(a));
        } else {
            work = Completable.defer(() -> Handlers.toCompletable(Handlers.get(a)));
        }
        work.subscribe(observer);
    }
}
