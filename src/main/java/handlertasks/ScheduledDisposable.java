package handlertasks;

import android.os.Handler;

import analytics.tracker.CallbackDispatcher;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Cancels one task a HandlerWorker posted: disposing removes the task from the Handler kept in
 * the holder's target, so a task not yet run never runs.
 */
public final class ScheduledDisposable implements Disposable {
    public final CallbackDispatcher handlerHolder;
    public final Runnable task;
    private volatile boolean disposed;

    public ScheduledDisposable(CallbackDispatcher handlerHolder, Runnable task) {
        this.handlerHolder = handlerHolder;
        this.task = task;
    }

    @Override
    public void dispose() {
        disposed = true;
        ((Handler) handlerHolder.target).removeCallbacks(task);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
