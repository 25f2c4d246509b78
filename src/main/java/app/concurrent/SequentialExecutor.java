/*
 * Feeds runnables to a delegate executor through one shared ArrayDeque, whose monitor is held
 * while the queue, state and runSequence change. The one TickRunnable built around this executor
 * is the only object ever submitted to the delegate. A call that finds state 3 or 4 just appends;
 * otherwise it wraps the task, sets state 2 and submits the runner.
 */
package app.concurrent;

import runnables.RunnableWrapper;

import tasks.TickRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    public final TickRunnable runner = new TickRunnable(this, 3);
    public int state = 1;
    public long runSequence = 0;

    public SequentialExecutor(Executor executor) {
        executor.getClass();
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long sequence;
        RunnableWrapper runnableWrapper;
        synchronized (this.queue) {
            int i = this.state;
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            sequence = this.runSequence;
            runnableWrapper = new RunnableWrapper(runnable, 3);
            this.queue.add(runnableWrapper);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.runner);
        } catch (Error | RuntimeException e) {
            synchronized (this.queue) {
                int currentState = this.state;
                // The wrapper is taken back out only while state is still 1 or 2. In state 3 or 4
                // it stays queued.
                boolean removed = (currentState == 1 || currentState == 2) && this.queue.removeLastOccurrence(runnableWrapper);
                // A rejection is swallowed only when the task was no longer in the queue.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        if (this.state == 2) {
            synchronized (this.queue) {
                // The sequence captured under the first lock must still match, so state moves to 3
                // only if runSequence has not changed since this task was queued.
                if (this.runSequence == sequence && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
