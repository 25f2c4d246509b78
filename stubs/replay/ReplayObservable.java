package replay;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a completable that maps each value of the source to
 * a completable and runs them all (flatMapCompletable). It completes when the source and every
 * mapped completable have completed, and fails with the first error.
 */
public final class ReplayObservable extends reactive.Completable {
    public final Object source;
    public final Object mapper;

    public ReplayObservable(Object source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        RxBridge.observable(source).flatMap(RxBridge.sourceFunction(mapper)).ignoreElements()
                .subscribe(observer);
    }
}
