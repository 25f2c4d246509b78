package u90;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Stand-in for the outside reactive library: a worker that runs its tasks on the current thread
 * one after another; pending holds the tasks still to run, earliest first.
 */
public final class RequestQueue {
    public final PriorityBlockingQueue<Request> pending = new PriorityBlockingQueue<>();
}
