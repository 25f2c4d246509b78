package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Runs the action once the source ends, whichever way, or is disposed
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class k_2 extends e90.g_2<Object> {
    public final MaybeSource<Object> a;
    public final Object b;
    public final int c;

    public k_2(MaybeSource source, Object action, int kind) {
        this.a = source;
        this.b = action;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Maybe.wrap(a).doFinally(() -> Handlers.run(b)).subscribe(observer);
    }
}
