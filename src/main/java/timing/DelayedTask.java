package timing;

/**
 * A timer of a dispatch group: task is posted on handler and, when it runs, hands the pending
 * value to callback. Clearing pending and callback and removing the task cancels it.
 */
public final class DelayedTask {
    public Object handler;
    public Object task;
    public Object pending;
    public Object callback;
}
