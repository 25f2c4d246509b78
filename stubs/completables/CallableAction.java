package completables;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a work that runs the task each time it is
 * subscribed to (an action, or a callable whose result is dropped), then completes, or fails
 * with what the task throws.
 */
public final class CallableAction extends reactive.AsyncAction {

    public final Object task;
    public final int kind;

    public CallableAction(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Completable work = task instanceof java.util.concurrent.Callable
                ? io.reactivex.rxjava3.core.Completable.fromCallable((java.util.concurrent.Callable<?>) task)
                : io.reactivex.rxjava3.core.Completable.fromAction(RxBridge.action(task));
        work.toObservable().subscribe(observer);
    }
}
