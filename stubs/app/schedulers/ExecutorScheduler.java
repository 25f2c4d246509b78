package app.schedulers;

import java.util.concurrent.Executor;

/**
 * Stand-in for the outside reactive library: a scheduler that runs its tasks on an executor, handed
 * on to RxJava 3's Schedulers.from.
 */
public final class ExecutorScheduler extends reactive.Scheduler {
    private final io.reactivex.rxjava3.core.Scheduler scheduler;

    /** The number callers pass is a leftover of a merged constructor and picks nothing. */
    public ExecutorScheduler(Executor executor, int unused) {
        this.scheduler = io.reactivex.rxjava3.schedulers.Schedulers.from(executor);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
