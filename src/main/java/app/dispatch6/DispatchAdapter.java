package app.dispatch6;

import app.queue.QueueEntry;

import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * A task queue's sorted index (built with kind 11): first is a TreeSet of the queue's entries in
 * priority order (lowest first), second a HashMap finding each entry by its id. The update tasks
 * keep one entry per id in both and clear them together.
 */
public final class DispatchAdapter {
    public final Object first;
    public final Object second;

    public DispatchAdapter(int kind) {
        this.first = new TreeSet(Comparator.comparingLong(entry -> ((QueueEntry) entry).priority));
        this.second = new HashMap();
    }
}
