package x9;

import frame.Frame;
import java.util.Comparator;
import java.util.TreeMap;

/**
 * ExpiringMap's accessOrder: keys kept in ascending order of a comparator, keys that compare equal
 * grouped in one list. ExpiringMap builds it with a comparator by timestamp, reads and computes
 * into map (keys are Frames: a lookup frame carries the key in payload, a stored frame's items
 * are its group, which MergeFunction's default kind appends to), and walks it with b1_2. Frames
 * order as app.collection.SortedListMap's do (by elementOf). MergeFunction casts it to
 * collections.SortedListMap, so it is one.
 */
public final class SortedListMap implements collections.SortedListMap {
    public final TreeMap map;

    public SortedListMap(Comparator comparator) {
        this.map = new TreeMap((a, b) -> comparator.compare(
                app.collection.SortedListMap.elementOf((Frame) a),
                app.collection.SortedListMap.elementOf((Frame) b)));
    }
}
