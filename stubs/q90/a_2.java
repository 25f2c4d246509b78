package q90;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import xa.Handlers;

/**
 * Stand-in for the shrunk reactive library (outside code): maps the values of the source through
 * the function (a source that it gives is followed), in order; as a stream (kind 1) or as the
 * single value of a single source (kind 2). The work is handed on to RxJava 3.
 */
public final class a_2 extends e90.l<Object> implements SingleSource<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object source, Object function) {
        this.a = kind;
        this.b = source;
        this.c = function;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Handlers.toObservable(b).concatMap(v -> Handlers.toObservable(Handlers.apply(c, v))).subscribe(observer);
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Handlers.toSingle(b).flatMap(v -> Handlers.toSingle(Handlers.apply(c, v))).subscribe(observer);
    }
}
