/*
 * Disposable that runs its DeferredTask the first time it is disposed. Later dispose calls do
 * nothing, and isDisposed reports whether the task has run.
 */
package app.task;

import io.reactivex.rxjava3.disposables.Disposable;

import app.callback2.DeferredTask;

public final class FlaggedRunnable implements Disposable {
    public final DeferredTask runnable;

    public boolean executed = false;

    public FlaggedRunnable(DeferredTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        if (executed) {
            return;
        }
        // The flag is set before the task runs, so a task that throws still counts as run and is
        // not retried.
        executed = true;
        runnable.run();
    }

    @Override
    public final boolean isDisposed() {
        return executed;
    }
}
