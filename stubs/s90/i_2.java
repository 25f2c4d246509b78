package s90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * By kind: 2 gives what the function makes of an error instead of failing; otherwise maps the value (a source that the function gives is followed)
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of one value; the work is handed on to RxJava 3).
 */
public final class i_2 extends e90.t_2<Object> {
    public final SingleSource<Object> a;
    public final Object b;
    public final int c;

    public i_2(SingleSource source, Object function, int kind) {
        this.a = source;
        this.b = function;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
        Single<Object> source = Single.wrap(a);
        if (c == 2) {
            source.onErrorResumeNext(e -> Handlers.toSingle(Handlers.apply(b, e))).subscribe(observer);
        } else {
            source.flatMap(v -> Handlers.toSingle(Handlers.apply(b, v))).subscribe(observer);
        }
    }
}
