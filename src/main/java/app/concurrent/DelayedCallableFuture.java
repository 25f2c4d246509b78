/*
 * Wraps a Callable as a one-shot scheduled task whose deadline is an absolute wall-clock time in
 * milliseconds. Its outcome is exposed through a CompleterFuture created in the constructor.
 * cancel and isCancelled go to that future, while get and isDone go to its delegate. run hands the
 * callable's value or exception to whatever ResultCompleter has been stored in the shared
 * completer reference, and does nothing while that reference is empty.
 */
package app.concurrent;

import android.os.Handler;

import com.google.android.gms.internal.measurement.j5_2;

import app.image.TypedHolder;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import futures.CompleterFuture;
import futures.ResultCompleter;

public final class DelayedCallableFuture implements RunnableScheduledFuture {
    /**
     * Empty until a ResultCompleter is stored. run clears it with getAndSet, so one stored
     * completer receives at most one result even if run is called twice.
     */
    public final AtomicReference completer = new AtomicReference(null);
    public final long deadlineMillis;
    public final CompleterFuture future;
    public final Callable task;

    public DelayedCallableFuture(Handler handler, long deadlineMillis, Callable callable) {
        this.deadlineMillis = deadlineMillis;
        this.task = callable;
        this.future = j5_2.m(new TypedHolder(7, this, handler, callable, false));
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterrupt) {
        return this.future.cancel(mayInterrupt);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Sorts by remaining time, earliest deadline first: a task due in 500 ms compares below
        // one due in 2000 ms.
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return this.future.delegate.get();
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Negative once the deadline has passed. convert truncates, so 1500 ms left asked in
        // SECONDS gives 1.
        return timeUnit.convert(this.deadlineMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override // java.util.concurrent.RunnableScheduledFuture
    public final boolean isPeriodic() {
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultCompleter resultCompleter = (ResultCompleter) this.completer.getAndSet(null);
        if (resultCompleter != null) {
            try {
                resultCompleter.set(this.task.call());
            } catch (Exception e) {
                resultCompleter.setException(e);
            }
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(timeout, timeUnit);
    }
}
