package s90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Tells the handler, by kind: 0 of the subscription, 1 of an error, 2 after and 3 before the value goes on
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of one value; the work is handed on to RxJava 3).
 */
public final class e_2 extends e90.t_2<Object> {
    public final SingleSource<Object> a;
    public final Object b;
    /** The handler as a consumer of the value. */
    public final h90.f_2<Object> c;
    public final int d;

    public e_2(SingleSource source, Object handler, int kind) {
        this.a = source;
        this.b = handler;
        this.c = value -> Handlers.accept(handler, value);
        this.d = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        Single<Object> source = Single.wrap(a);
        switch (d) {
            case 0:
                source.doOnSubscribe(d -> Handlers.accept(b, d)).subscribe(observer);
                return;
            case 1:
                source.doOnError(e -> Handlers.accept(b, e)).subscribe(observer);
                return;
            case 2:
                source.doAfterSuccess(v -> Handlers.accept(b, v)).subscribe(observer);
                return;
            default:
                source.doOnSuccess(v -> Handlers.accept(b, v)).subscribe(observer);
        }
    }
}
