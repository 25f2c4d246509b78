package androidx.datastore.preferences.protobuf;

import app.collection.SortedListMap;
import frame.Frame;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;

/**
 * Stand-in for a shrunk library class (outside code): an iterator over the elements of a
 * SortedListMap in ascending order, each group's elements in the order they were added. remove
 * drops the last element returned, and its group's frame once the group is empty. Groups are
 * found by the element they stand for, so removing one does not upset the walk.
 */
public final class b1_2 implements Iterator<Object> {
    private final TreeMap tree;
    private boolean started;
    private Object groupKey;
    private Object groupElement;
    private List group;
    private int index;
    private Object lastGroupKey;
    private List lastGroup;
    private int lastIndex = -1;

    public b1_2(SortedListMap map) {
        this.tree = map.tree;
    }

    /** The frame of the group after the current one, or null when there is none. */
    private Object nextGroupKey() {
        if (!started) {
            return tree.isEmpty() ? null : tree.firstKey();
        }
        Frame probe = new Frame();
        probe.payload = groupElement;
        return tree.higherKey(probe);
    }

    @Override
    public boolean hasNext() {
        return group != null && index < group.size() || nextGroupKey() != null;
    }

    @Override
    public Object next() {
        if (group == null || index >= group.size()) {
            Object key = nextGroupKey();
            if (key == null) {
                throw new NoSuchElementException();
            }
            started = true;
            groupKey = key;
            group = (List) tree.get(key);
            groupElement = group.get(0);
            index = 0;
        }
        lastGroupKey = groupKey;
        lastGroup = group;
        lastIndex = index;
        return group.get(index++);
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        // The frame leaves the tree while it still has an element to be ordered by.
        if (lastGroup.size() == 1) {
            tree.remove(lastGroupKey);
        }
        lastGroup.remove(lastIndex);
        if (lastGroup == group) {
            index--;
        }
        lastIndex = -1;
    }
}
