package r90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * By kind: 0 collects the values of the stream into a list; 1 the first value, or what the function gives when there is none
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of one value; the work is handed on to RxJava 3).
 */
public final class e_2 extends e90.t_2<Object> {
    public final Object a;
    public final Object b;
    public final int c;

    public e_2(Object source, Object handler, int kind) {
        this.a = source;
        this.b = handler;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        Observable<Object> source = Handlers.toObservable(a);
        if (c == 0) {
            source.toList().map(list -> Handlers.maps(b) ? Handlers.apply(b, list) : (Object) list).subscribe(observer);
        } else {
            source.firstElement().switchIfEmpty(Single.defer(() -> Handlers.toSingle(Handlers.get(b)))).subscribe(observer);
        }
    }
}
