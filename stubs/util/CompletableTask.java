package util;

/**
 * Stand-in for the outside reactive library: a completable that completes when an asynchronous task succeeds and fails when it fails. Handed on to RxJava 3.
 */
public final class CompletableTask extends reactive.Completable {
    private final Object task;

    /** A completable for the given asynchronous task. */
    public CompletableTask(Object task) {
        this.task = task;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        reactive.internal.Sources.fromTask(task).ignoreElements().subscribe(observer);
    }
}
