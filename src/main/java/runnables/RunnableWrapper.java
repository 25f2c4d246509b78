package runnables;

/**
 * Wraps a task handed to an executor in an object of its own, so the executor can queue and
 * remove that exact submission; running it runs the task, and it describes itself as the task.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
