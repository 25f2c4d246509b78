package r90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Ends at once with no value
 * (a stand-in for the shrunk reactive library (outside code): an operator of streams; the work is handed on to RxJava 3).
 */
public final class d0 extends e90.l<Object> {


    public d0() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        Observable.empty().subscribe(observer);
    }

    /** The one instance. */
    public static final d0 a = new d0();
}
