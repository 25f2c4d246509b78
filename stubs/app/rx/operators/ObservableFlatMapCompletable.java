package app.rx.operators;

/**
 * Stand-in for the outside reactive library: maps each value of a stream to a completable and
 * completes once the stream and all those completables have (RxJava 3's flatMapCompletable).
 */
public final class ObservableFlatMapCompletable extends app.rx.Completable {
    public final Object source;
    public final Object mapper;

    public ObservableFlatMapCompletable(Object source, Object mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function<Object, Object> fn = reactive.internal.RxBridge.function(mapper);
        reactive.internal.RxBridge.observable(source)
                .flatMapCompletable(value -> reactive.internal.RxBridge.observable(fn.apply(value)).ignoreElements())
                .<Object>toObservable()
                .subscribe(observer);
    }
}
