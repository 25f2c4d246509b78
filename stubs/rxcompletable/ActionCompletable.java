package rxcompletable;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a completable that runs the action once per
 * subscriber and completes, or fails with what it throws (fromAction).
 */
public final class ActionCompletable extends reactive.Completable {
    public final Object action;
    public final int kind;

    public ActionCompletable(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        io.reactivex.rxjava3.core.Completable.fromAction(RxBridge.action(action)).subscribe(observer);
    }
}
