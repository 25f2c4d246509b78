/*
 * Runs runnables after a delay on the Android Handler held by a CallbackDispatcher. Each pending
 * task is recorded in one shared Disposables set, and dispose and isDisposed delegate to that set.
 * schedule posts a delayed message wrapping the runnable, registers a ScheduledDisposable for it
 * and returns it. Once the worker is disposed, schedule returns the shared empty disposable
 * instead.
 */
package app.scheduling2

import android.os.Handler
import android.os.Message
import analytics.tracker.CallbackDispatcher
import scheduling.Scheduler
import scheduling.ScheduledRunnable
import disposables.Disposables
import disposables.Disposable
import handlertasks.ScheduledDisposable
import placeholders.EmptyDisposable
import java.util.concurrent.TimeUnit

class HandlerWorker(val handlerHolder: CallbackDispatcher) : Scheduler() {

    val disposables = Disposables(0)

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposables.disposed
    }

    override fun schedule(runnable: Runnable?, delay: Long, unit: TimeUnit?): Disposable {
        val empty = EmptyDisposable.INSTANCE
        // This check runs before unit is checked, so a disposed worker returns empty even when
        // unit is null.
        if (this.disposables.disposed) {
            return empty
        }
        if (unit == null) {
            throw NullPointerException("unit == null")
        }
        val handler = handlerHolder.target as Handler
        val message = ScheduledRunnable(
            handler,
            runnable
        )
        handler.sendMessageDelayed(
            Message.obtain(handler, message),
            unit.toMillis(delay)
        )
        val disposable = ScheduledDisposable(handlerHolder, message)
        disposables.add(disposable)
        // This is checked again after add, because disposal can happen between the first check and
        // registration; in that case the new task is disposed at once and empty is returned.
        if (disposables.disposed) {
            disposable.dispose()
            return empty
        }
        return disposable
    }
}
