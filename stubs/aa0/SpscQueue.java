package aa0;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the shrunk reactive library (outside code): the queue that one thread fills and one
 * drains; the capacity is only a hint, the queue grows as needed.
 */
public final class SpscQueue extends ConcurrentLinkedQueue<Object> {
    public SpscQueue(int capacityHint) {
    }
}
