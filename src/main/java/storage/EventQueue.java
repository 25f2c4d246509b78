package storage;

import java.util.ArrayDeque;

/**
 * Records waiting to be sent, oldest first. BoundedQueueAppender appends and keeps at most 1000;
 * PendingBatchSupplier takes them out in batches.
 */
public final class EventQueue {
    public final ArrayDeque items = new ArrayDeque();
}
