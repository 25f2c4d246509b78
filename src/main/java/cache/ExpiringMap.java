/*
 * A map whose keys each carry a long timestamp and are also grouped in a SortedListMap ordered by
 * that timestamp. put replaces any existing entry: it takes the key out of its timestamp group,
 * then records the value, the timestamp and the order again. evictOlderThan walks the order and
 * removes keys until it reaches one stamped after the deadline.
 */
package cache;

import androidx.datastore.preferences.protobuf.b1_2;

import frame.Frame;

import guess.MergeFunction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import x9.SortedListMap;

public final class ExpiringMap implements Iterable {

    public final HashMap values = new HashMap();
    public final HashMap timestamps = new HashMap();
    /**
     * The comparator reads each key's timestamp, so a key must be in timestamps while its group is
     * looked up.
     */
    public final SortedListMap accessOrder = new SortedListMap(Comparator.comparingLong(k -> (long) timestamps.get(k)));

    public void put(Object key, long lastAccess, Object value) {
        if (values.containsKey(key)) {
            values.remove(key);

            Frame lookup = new Frame();
            lookup.key = key;
            TreeMap groups = (TreeMap) accessOrder.map;
            // Keys with the same timestamp share one list
            List group = (List) groups.get(lookup);
            if (group != null) {
                if (group.size() == 1) {
                    if (group.contains(key)) {
                        groups.remove(lookup, group);
                    }
                } else {
                    group.remove(key);
                }
            }

            // This removal happens after the group lookup, because that lookup depends on the old
            // timestamp.
            timestamps.remove(key);
        }

        values.put(key, value);

        timestamps.put(key, lastAccess);

        Frame entry = new Frame();
        entry.key = key;
        ((TreeMap) accessOrder.map).compute(entry, new MergeFunction(2, accessOrder, key));
    }

    public void evictOlderThan(long deadline) {
        ArrayList evicted = new ArrayList();

        b1_2 iter = new b1_2(accessOrder);
        while (iter.hasNext()) {
            Object key = iter.next();

            long ts = (long) timestamps.get(key);
            // A key stamped exactly at the deadline is still evicted, and the walk stops at the
            // first later stamp. For example, deadline 100 removes keys stamped 90 and 100 and
            // then stops at 101.
            if (ts > deadline) {
                break;
            }

            iter.remove();
            timestamps.remove(key);

            Object v = values.remove(key);
            evicted.add(v);
        }
    }

    @Override
    public Iterator iterator() {
        return new CacheIterator(this);
    }

}
