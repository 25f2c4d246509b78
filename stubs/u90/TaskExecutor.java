package u90;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Stand-in for the shrunk reactive library (outside code): the executor a scheduler hands its
 * tasks to. schedule runs the task on the executor and returns what stops it: disposing cancels a
 * task that has not run yet and interrupts one that is running.
 */
public final class TaskExecutor {
    public final ExecutorService executor;

    public TaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public Disposable schedule(Runnable task) {
        Future<?> future = executor.submit(task);
        return Disposable.fromFuture(future, true);
    }
}
