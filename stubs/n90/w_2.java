package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * By kind: 0 is the stream that ends when the completable does; otherwise it follows the stream that the supplier gives when subscribed
 * (a stand-in for the shrunk reactive library (outside code): an operator of streams; the work is handed on to RxJava 3).
 */
public final class w_2 extends e90.l<Object> {
    public final Object a;
    public final int b;

    public w_2(Object source, int kind) {
        this.a = source;
        this.b = kind;
    }

    public w_2(Object source, int kind, char unused) {
        this(source, kind);
    }

    public w_2(Object source, int kind, byte unused) {
        this(source, kind);
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        if (b == 0) {
            Handlers.toCompletable(a).toObservable().subscribe(observer);
        } else {
            Observable.defer(() -> Handlers.toObservable(Handlers.get(a))).subscribe(observer);
        }
    }
}
