/*
 * Caps use by kind: kind 1 counts distinct active ids in a set, and kind 0 counts every record per
 * id in a map against a shrinking capacity. forget gives back what its id took.
 */
package app.ratelimit;

import java.util.HashMap;
import java.util.HashSet;

public final class CountingLimiter implements RateLimiter {
    /**
     * Holds a HashSet of ids when kind is 1, otherwise a HashMap from id to its record count.
     */
    public final Object store;
    public long capacity;
    public final int kind;

    public CountingLimiter(long max, int kind) {
        this.kind = kind;
        switch (kind) {
        case 1:
            store = new HashSet<Long>();
            capacity = max;
            break;
        default:
            store = new HashMap<Long, Long>();
            capacity = max;
        }
    }

    @Override public void record(long time, long elementId) {
        switch (kind) {
        case 0:
            ((HashMap<Long, Long>) store).merge(elementId, 1L, Long::sum);
            // Each record uses one unit, even a repeat of an id already held.
            capacity--;
            break;
        default:
            ((HashSet<Long>) store).add(elementId);
        }
    }
    @Override public void forget(long time, long elementId) {
        switch (kind) {
        case 0:
            // All units the id took come back at once; an unknown id changes nothing.
            final var value = ((HashMap<Long, Long>) store).remove(elementId);
            if (value != null)
                capacity += value;
            break;
        default:
            ((HashSet<Long>) store).remove(elementId);
        }
    }
    @Override public long delay(long time) {
        switch (kind) {
        case 0:
            // Blocks (-1) once capacity is 0 or below; e.g. max 2 after two records leaves 0, so
            // the next delay is -1.
            return capacity - 1 < 0 ? -1 : 0;
        default:
            // Counts distinct ids, so recording the same id twice takes one slot.
            final var size = ((HashSet<Long>) store).size();
            return size < capacity ? 0 : -1;
        }
    }
}
