package singles;

import io.reactivex.rxjava3.core.CompletableObserver;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: runs the work the mapper makes from the single's
 * value, and completes when that work completes; an error of either fails it. Handed on to RxJava 3.
 */
public final class SingleFlatMapCompletable extends reactive.Completable {
    public final Object source;
    public final Object mapper;

    public SingleFlatMapCompletable(Object source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        RxBridge.observable(source).take(1).flatMapCompletable(
                value -> RxBridge.observable(RxBridge.function(mapper).apply(value)).ignoreElements())
                .subscribe(observer);
    }
}
