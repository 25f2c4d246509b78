package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * By kind: 2 subscribes the source once the other source ends; 3 runs the action once the source ends; 4 tells the consumer of the value
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of one value; the work is handed on to RxJava 3).
 */
public final class h0_2 extends e90.t_2<Object> {
    public final SingleSource<Object> a;
    public final Object b;
    public final int c;

    public h0_2(SingleSource source, Object handler, int kind) {
        this.a = source;
        this.b = handler;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        Single<Object> source = Single.wrap(a);
        switch (c) {
            case 2:
                source.delaySubscription(Handlers.toCompletable(b)).subscribe(observer);
                return;
            case 3:
                source.doFinally(() -> Handlers.run(b)).subscribe(observer);
                return;
            default:
                source.doOnSuccess(v -> Handlers.accept(b, v)).subscribe(observer);
        }
    }
}
