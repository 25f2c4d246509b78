package rxcompletable;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a completable that maps the single's value to a
 * completable and runs it (flatMapCompletable); it fails if the single fails.
 */
public final class SingleToCompletable extends reactive.Completable {
    public final int kind;
    public final Object source;
    public final Object mapper;

    public SingleToCompletable(int kind, Object source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        RxBridge.observable(source).take(1).flatMap(RxBridge.sourceFunction(mapper)).ignoreElements()
                .subscribe(observer);
    }
}
