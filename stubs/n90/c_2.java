package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Runs the source once and replays its outcome to every subscriber
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public final class c_2 extends e90.a_2 {
    public final Completable a;

    public c_2(CompletableSource source) {
        this.a = Completable.wrap(source).cache();
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        a.subscribe(observer);
    }
}
