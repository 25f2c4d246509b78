package s90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Runs the source once and replays its outcome to every subscriber
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of one value; the work is handed on to RxJava 3).
 */
public final class b_2 extends e90.t_2<Object> {
    public final Single<Object> a;

    public b_2(SingleSource source) {
        this.a = Single.wrap((SingleSource<Object>) source).cache();
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        a.subscribe(observer);
    }
}
