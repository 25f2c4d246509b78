package tasks;

import android.util.Log;

import app.concurrent.SequentialExecutor;

/**
 * Stand-in for the concurrency library's shrunk task runner (outside code), made with its target
 * and a kind. Kind 3 is the queue worker of a SequentialExecutor: it marks the executor running
 * (state 4) and starts a new run sequence, then takes the queued tasks one at a time, in order,
 * until the queue is empty, when the executor goes back to idle (state 1). A task that throws is
 * logged and the next one runs; an Error leaves the executor idle and is thrown on. If a worker
 * is already running, a second one leaves at once. An interrupt seen while tasks run is kept for
 * the thread.
 */
public final class TickRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TickRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown task kind " + kind);
        }
        SequentialExecutor executor = (SequentialExecutor) target;
        try {
            workOnQueue(executor);
        } catch (Error e) {
            synchronized (executor.queue) {
                executor.state = 1;
            }
            throw e;
        }
    }

    private static void workOnQueue(SequentialExecutor executor) {
        boolean interrupted = false;
        boolean started = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!started) {
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runSequence++;
                        executor.state = 4;
                        started = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.e("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
