package app.replay;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Completes when the stream does: the completable that the function gives for each value runs first, or the consumer is told of each value
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public final class k0_2 extends e90.a_2 {
    public final Object a;
    public final Object b;

    public k0_2(Object source, Object handler) {
        this.a = source;
        this.b = handler;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        Observable<Object> source = Handlers.toObservable(a);
        if (Handlers.maps(b)) {
            source.flatMapCompletable(v -> Handlers.toCompletable(Handlers.apply(b, v))).subscribe(observer);
        } else {
            source.doOnNext(v -> Handlers.accept(b, v)).ignoreElements().subscribe(observer);
        }
    }
}
