package app.collection;

import frame.Frame;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * Elements kept in ascending order of a comparator, equal ones grouped in one list. The tree's
 * keys are Frames: a lookup frame carries the element in payload, and a stored frame's items are
 * its group (MergeFunction appends to them), so a frame orders by its first item, or by its
 * payload while it has none.
 */
public final class SortedListMap implements collections.SortedListMap {
    public final TreeMap tree;

    public SortedListMap(Comparator comparator) {
        this.tree = new TreeMap((a, b) -> comparator.compare(elementOf((Frame) a), elementOf((Frame) b)));
    }

    /** The element a frame stands for: the first of its group, else its payload. */
    public static Object elementOf(Frame frame) {
        List items = frame.items;
        return items != null && !items.isEmpty() ? items.get(0) : frame.payload;
    }
}
