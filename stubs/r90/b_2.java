package r90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * The shared stream of a connectable source, connected while subscribed; or, with several sources, the latest values of all combined by the function
 * (a stand-in for the shrunk reactive library (outside code): an operator of streams; the work is handed on to RxJava 3).
 */
public final class b_2 extends e90.l<Object> {
    public final Object a;
    public final Object b;
    public final int c;
    public final int d;

    public b_2(Object connectable) {
        this(connectable, null, 0, 0);
    }

    public b_2(Object sources, Object combiner, int bufferSize, int kind) {
        this.a = sources;
        this.b = combiner;
        this.c = bufferSize;
        this.d = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        if (b == null) {
            ((io.reactivex.rxjava3.observables.ConnectableObservable<Object>) a).refCount().subscribe(observer);
            return;
        }
        java.util.List<Observable<Object>> sources = new java.util.ArrayList<>();
        for (Object s : a instanceof Object[] ? java.util.Arrays.asList((Object[]) a) : (Iterable<?>) a) {
            sources.add(Handlers.toObservable(s));
        }
        Observable.combineLatest(sources, values -> Handlers.apply(b, values), c).subscribe(observer);
    }
}
