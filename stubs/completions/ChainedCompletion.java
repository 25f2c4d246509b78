package completions;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: runs the source, then, once it has completed, the
 * action, and completes after it; a failure of either reaches the subscriber.
 */
public final class ChainedCompletion extends reactive.Completion {

    public final Object source;
    public final Object action;
    public final int kind;

    public ChainedCompletion(Object source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        RxBridge.observable(source).ignoreElements()
                .andThen(io.reactivex.rxjava3.core.Completable.fromAction(RxBridge.action(action)))
                .toObservable().subscribe(observer);
    }
}
