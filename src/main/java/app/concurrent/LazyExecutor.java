/*
 * Executor that either runs work on a fixed pool of two threads or, when built from an
 * ExecutorHost, enqueues it on the worker of the ToolbarHolder that owns that host.
 */
package app.concurrent;

import workers.PoolThreadFactory;

import app.core7.ExecutorHost;
import app.core7.ToolbarHolder;
import app.core7.ToolbarRightButton;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LazyExecutor implements Executor {
    public static volatile LazyExecutor instance;
    public final int kind;
    public final Object target;

    public LazyExecutor() {
        this.kind = 0;
        this.target = Executors.newFixedThreadPool(2, new PoolThreadFactory(1));
    }

    public LazyExecutor(ExecutorHost executorHost) {
        this.kind = 1;
        this.target = executorHost;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        if (this.kind == 0) {
            ((ExecutorService) this.target).execute(runnable);
            return;
        }
        // The owner and worker are looked up anew on every call, and checkInitialized is applied
        // to the worker before each enqueue.
        ExecutorHost executorHost = (ExecutorHost) this.target;
        ToolbarHolder toolbarHolder = (ToolbarHolder) executorHost.owner;
        ToolbarRightButton worker = toolbarHolder.worker;
        ToolbarHolder.checkInitialized(worker);
        worker.enqueue(runnable);
    }
}
