package sources;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.Ops;
import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: maps each value of the source with the mapper; a
 * source the mapper returns is subscribed to and its values passed on, a plain value is passed on
 * as it is. Handed on to RxJava 3.
 */
public final class FlatMapSource extends reactive.ReactiveStream {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public FlatMapSource(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        RxBridge.observable(source).flatMap(value -> {
            Object result = RxBridge.function(mapper).apply(value);
            return Ops.isSource(result) ? RxBridge.observable(result)
                    : io.reactivex.rxjava3.core.Observable.just(result);
        }).subscribe(observer);
    }
}
