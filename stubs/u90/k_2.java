package u90;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk reactive library (outside code): the scheduler that runs stream work on
 * an executor (kind 1: each task may run alongside the others). The app holds the shared one
 * (SharedDependencies.sharedExecutor) as an executors.PoolScheduler.
 */
public class k_2 extends app.rx.schedulers.ClockScheduler implements executors.PoolScheduler {
    public final Executor b;

    private final io.reactivex.rxjava3.core.Scheduler delegate;

    public k_2(Executor executor, int kind) {
        this.delegate = Schedulers.from(executor, kind == 0);
        this.b = executor;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
