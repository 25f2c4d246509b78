package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Tells the handlers of the subscription, the error, the completion, the end and the disposal of the source
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public final class r_2 extends e90.a_2 {
    public final CompletableSource a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public r_2(CompletableSource source, Object onSubscribe, Object onError, Object onComplete, Object onAfterTerminate, Object onDispose) {
        this.a = source;
        this.b = onSubscribe;
        this.c = onError;
        this.d = onComplete;
        this.e = onAfterTerminate;
        this.f = onDispose;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        Completable.wrap(a)
                .doOnSubscribe(s -> Handlers.accept(b, s))
                .doOnError(err -> Handlers.accept(c, err))
                .doOnComplete(() -> Handlers.run(d))
                .doAfterTerminate(() -> Handlers.run(e))
                .doOnDispose(() -> Handlers.run(f))
                .subscribe(observer);
    }
}
