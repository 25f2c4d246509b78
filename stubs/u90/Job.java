package u90;

/**
 * Stand-in for the shrunk reactive library (outside code): a task handed to a scheduler; its
 * subscription slot holds what the scheduler returned, and ending the slot stops a task that has
 * not run yet.
 */
public final class Job implements Runnable {
    public final i90.DisposableSlot subscription = new i90.DisposableSlot();
    public final Runnable task;

    public Job(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!subscription.isDisposed()) {
            task.run();
        }
    }
}
