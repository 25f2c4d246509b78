package completables;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: a work that runs the task each time it is
 * subscribed to (an action, or a callable whose result is dropped), then completes, or fails
 * with what the task throws. A supplier task is deferred work: each subscription asks it for the
 * work and runs that, dropping its values.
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
        io.reactivex.rxjava3.core.Completable work;
        if (task instanceof java.util.concurrent.Callable) {
            work = io.reactivex.rxjava3.core.Completable.fromCallable((java.util.concurrent.Callable<?>) task);
        } else if (task instanceof io.reactivex.rxjava3.functions.Supplier && !(task instanceof Runnable)) {
            io.reactivex.rxjava3.functions.Supplier<Object> supplier = RxBridge.supplier(task);
            work = io.reactivex.rxjava3.core.Completable.defer(
                    () -> RxBridge.observable(supplier.get()).ignoreElements());
        } else {
            work = io.reactivex.rxjava3.core.Completable.fromAction(RxBridge.action(task));
        }
        work.toObservable().subscribe(observer);
    }
}
