package app.replay;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Tells the handlers of each value, the error and the completion of the stream
 * (a stand-in for the shrunk reactive library (outside code): an operator of streams; the work is handed on to RxJava 3).
 */
public final class x_2 extends e90.l<Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public x_2(Object source, Object onNext, Object onError, Object onComplete) {
        this.a = source;
        this.b = onNext;
        this.c = onError;
        this.d = onComplete;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        Handlers.toObservable(a)
                .doOnNext(v -> Handlers.accept(b, v))
                .doOnError(e -> Handlers.accept(c, e))
                .doOnComplete(() -> Handlers.run(d))
                .subscribe(observer);
    }
}
