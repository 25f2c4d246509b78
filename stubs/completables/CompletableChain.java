package completables;

import io.reactivex.rxjava3.core.CompletableObserver;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a work built on a source and a function, picked by
 * kind. Kind 4 runs the source and, when it fails, goes on with the work the function makes from
 * the error. Kind 5 hands each value of the source to the function and completes when the source
 * and every work made from its values have completed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletableChain extends reactive.Completable {

    public final int kind;
    public final Object source;
    public final Object function;

    public CompletableChain(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.core.Observable upstream = RxBridge.observable(source);
        if (kind == 5) {
            upstream.flatMapCompletable(value -> RxBridge.observable(RxBridge.function(function).apply(value)).ignoreElements())
                    .subscribe(observer);
        } else {
            upstream.onErrorResumeNext(error -> RxBridge.observable(RxBridge.function(function).apply(error)))
                    .ignoreElements().subscribe(observer);
        }
    }
}
