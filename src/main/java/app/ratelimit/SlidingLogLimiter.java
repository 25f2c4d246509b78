/*
 * Limits how many ids may be in use within a time window, counting ids that are still active plus
 * ids released within the last timeWindowMs. record registers an active id and prunes old
 * releases. forget moves an active id into the time-ordered release log. delay first checks active
 * ids against capacity, then counts live log entries, and, if no slot is free, walks the log again
 * to find when one frees.
 */
package app.ratelimit;

import androidx.datastore.preferences.protobuf.b1_2;

import app.collection.SortedListMap;
import app.config.LongKeyExtractor;
import app.grpc.BaseCardInfo;
import guess.MergeFunction;

import frame.Frame;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

public final class SlidingLogLimiter implements RateLimiter {
    /**
     * Log of release times; each one still holds a slot until timeWindowMs has passed.
     */
    public final SortedListMap map = new SortedListMap(Comparator.comparingLong(new LongKeyExtractor(1)));
    /**
     * Active ids keyed to ValueKey, with count kept equal to the number of keys.
     */
    public final BaseCardInfo counts = new BaseCardInfo(3);
    public final long timeWindowMs;
    public final long capacity;

    public SlidingLogLimiter(long timeWindowMs, long capacity) {
        this.timeWindowMs = timeWindowMs;
        this.capacity = capacity;
    }

    @Override public void record(long time, long elementId) {
        final var iterator = new b1_2(map);
        // Removes expired entries from the front and stops at the first live one, so the loop
        // treats the log order as oldest first.
        while (iterator.hasNext()) {
            final var elementTime = (EventTime) iterator.next();
            if (elementTime.time + timeWindowMs <= time)
                iterator.remove();
            else
                break;
        }
        // put returns the old value for an id already active, so a repeat record leaves count
        // unchanged.
        if (((HashMap) counts.entries).put(elementId, new ValueKey(elementId)) == null)
            counts.count++;
    }
    @Override public void forget(long time, long elementId) {
        final var removed = (ValueKey) ((HashMap) counts.entries).remove(Long.valueOf(elementId));
        // Forgetting an id that is not active logs no release.
        if (removed != null) {
            counts.count--;
            // a released element leaves its release time in the log until it ages out
            final var elementTime = new EventTime(time);
            final var bucket = new Frame();
            bucket.element = elementTime;
            ((TreeMap) map.tree).compute(bucket, new MergeFunction(2, map, elementTime));
        }
    }
    @Override public long delay(long time) {
        long availableCapacity = capacity - counts.count;
        // With every slot held by an active id, only a forget can help, so -1 rather than a wait.
        if (availableCapacity < 1) return -1;
        final var tree = (TreeMap) map.tree;
        // walk every logged time across the tree's buckets
        Iterator keys = tree.keySet().iterator();
        Iterator items = null;
        // Each tree key is a bucket holding a list of times; the walk moves to the next key when a
        // bucket's list runs out.
        while (items != null ? items.hasNext() || keys.hasNext() : keys.hasNext()) {
            if (items == null || !items.hasNext()) {
                final var bucket = (Frame) keys.next();
                if (bucket.items == null) {
                    bucket.items = new ArrayList<>();
                    bucket.element = null;
                }
                items = bucket.items.iterator();
            }
            final var elementTime = (EventTime) items.next();
            // Entries whose window has passed but were not pruned are skipped here, so they cost
            // nothing.
            if (elementTime.time + timeWindowMs > time)
                availableCapacity--;
        }
        if (availableCapacity >= 1) return 0;
        // Second walk: gives back one slot per live entry in log order until one is free, and
        // returns when that entry expires.
        keys = tree.keySet().iterator();
        items = null;
        while (items != null ? items.hasNext() || keys.hasNext() : keys.hasNext()) {
            if (items == null || !items.hasNext()) {
                final var bucket = (Frame) keys.next();
                if (bucket.items == null) {
                    bucket.items = new ArrayList<>();
                    bucket.element = null;
                }
                items = bucket.items.iterator();
            }
            final var elementTime = (EventTime) items.next();
            // Example: capacity 3, window 1000, one active id, releases at 100 and 400, delay at
            // 500: 2 slots minus 2 gives 0; 100 + 1000 > 500 restores 1, so it returns 600.
            final var delay = elementTime.time + timeWindowMs;
            if (delay > time) {
                availableCapacity++;
                if (availableCapacity >= 1)
                    return delay - time;
            }
        }
        return -1;
    }
}
