package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Ends at once with no value
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class o_2 extends e90.g_2<Object> {


    public o_2() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Maybe.empty().subscribe(observer);
    }

    /** The one instance. */
    public static final o_2 a = new o_2();
}
