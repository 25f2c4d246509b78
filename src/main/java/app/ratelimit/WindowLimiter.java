/*
 * Allows at most capacity records within any span of timeWindowMs, keyed only on time. record
 * prunes stale stamps and logs the new one. forget does nothing, so ids are never tracked. delay
 * walks the log twice: once to count live stamps, and once, when full, to find when enough of them
 * expire.
 */
package app.ratelimit;

import androidx.datastore.preferences.protobuf.b1_2;

import app.collection.SortedListMap;
import app.config.LongKeyExtractor;
import guess.MergeFunction;

import frame.Frame;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

public final class WindowLimiter implements RateLimiter {
    /**
     * Stamp log in tree order, which the pruning loop treats as oldest first.
     */
    public final SortedListMap queue = new SortedListMap(Comparator.comparingLong(new LongKeyExtractor(2)));
    public final long timeWindowMs;
    public final long capacity;

    public WindowLimiter(long timeWindowMs, long capacity) {
        this.timeWindowMs = timeWindowMs;
        this.capacity = capacity;
    }

    @ Override
    public void record(long time, long elementId) {
        final var stamp = new EventStamp(time);
        // A stamp exactly at windowStart survives pruning here, but delay no longer counts it,
        // because stamp + window > time fails.
        final var windowStart = time - timeWindowMs;
        for (final var iterator = new b1_2(queue); iterator.hasNext();) {
            final var item = (EventStamp) iterator.next();
            if (item.stamp < windowStart)
                iterator.remove();
            else
                break;
        }
        // The new stamp is added after pruning, so its own call never removes it.
        final var bucket = new Frame();
        bucket.element = stamp;
        ((TreeMap) queue.tree).compute(bucket, new MergeFunction(2, queue, stamp));
    }
    @ Override
    public void forget(long time, long elementId) {}
    @ Override
    public long delay(long time) {
        long count = 0;
        final var tree = (TreeMap) queue.tree;
        // walk every stamp across the tree's buckets
        Iterator keys = tree.keySet().iterator();
        Iterator items = null;
        while (items != null ? items.hasNext() || keys.hasNext() : keys.hasNext()) {
            if (items == null || !items.hasNext()) {
                final var bucket = (Frame) keys.next();
                if (bucket.items == null) {
                    bucket.items = new ArrayList<>();
                    bucket.element = null;
                }
                items = bucket.items.iterator();
            }
            final var timestamp = (EventStamp) items.next();
            if(timestamp.stamp + timeWindowMs > time) count++;
        }
        long spare = capacity - count;
        // Spare of 0 or less means the window is full.
        if (spare >= 1) return 0;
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
            final var timestamp = (EventStamp) items.next();
            // Example: capacity 2, window 1000, stamps 100, 300, 600 at time 700: spare is -1; 100
            // raises it to 0 and 300 to 1, returning 1300 - 700 = 600.
            final var t = timestamp.stamp + timeWindowMs;
            if (t > time) {
                spare++;
                if (spare >= 1) return t - time;
            }
        }
        // With capacity 0 no slot ever frees, so the method ends here.
        return -1;
    }
}
