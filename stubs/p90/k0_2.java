package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Ends empty when the timer source signals before the source does
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class k0_2 extends e90.g_2<Object> {
    public final MaybeSource<Object> a;
    public final MaybeSource<Object> b;
    public final MaybeSource<Object> c;

    public k0_2(MaybeSource source, MaybeSource timer, MaybeSource fallback) {
        this.a = source;
        this.b = timer;
        this.c = fallback;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Maybe.wrap(a).timeout(b, c != null ? c : Maybe.empty()).subscribe(observer);
    }
}
