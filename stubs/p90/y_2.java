package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Emits the value of the single, or its error
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class y_2 extends e90.g_2<Object> {
    public final SingleSource<Object> a;
    public final int b;

    public y_2(SingleSource source, int kind) {
        this.a = source;
        this.b = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Single.wrap(a).toMaybe().subscribe(observer);
    }
}
