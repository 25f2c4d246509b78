package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Completes at once
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public final class k_2 extends e90.a_2 {


    public k_2() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }

    /** The one instance. */
    public static final k_2 a = new k_2();
}
