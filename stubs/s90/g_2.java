package s90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Runs the action, by kind: 0 when disposed, 1 once the source ends, 2 tells the handler of the subscription
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of one value; the work is handed on to RxJava 3).
 */
public final class g_2 extends e90.t_2<Object> {
    public final SingleSource<Object> a;
    public final Object b;
    public final int c;

    public g_2(SingleSource source, Object handler, int kind) {
        this.a = source;
        this.b = handler;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        Single<Object> source = Single.wrap(a);
        switch (c) {
            case 0:
                source.doOnDispose(() -> Handlers.run(b)).subscribe(observer);
                return;
            case 1:
                source.doFinally(() -> Handlers.run(b)).subscribe(observer);
                return;
            default:
                source.doOnSubscribe(d -> Handlers.accept(b, d)).subscribe(observer);
        }
    }
}
