package completables;

import io.reactivex.rxjava3.core.CompletableObserver;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a work made from one argument, picked by kind.
 * Kind 1 fails at once with the argument, a Throwable; kind 2 runs the argument, an action, on
 * each subscription and completes, or fails with what it throws.
 */
public final class CompletableCreate extends reactive.Completable {

    public final Object argument;
    public final int kind;

    public CompletableCreate(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.core.Completable source = kind == 1
                ? io.reactivex.rxjava3.core.Completable.error((Throwable) argument)
                : io.reactivex.rxjava3.core.Completable.fromAction(RxBridge.action(argument));
        source.subscribe(observer);
    }
}
