package analytics.tracker;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Stand-in for the tag manager library's immutable list (outside code). Lists backed by an array
 * describe the part of it they use: getArray (or internalArray), and the slots from getStart (or
 * offset) to getEnd; a subclass overrides one name of each pair. Every change throws.
 */
public abstract class ImmutableList extends AbstractList implements RandomAccess {

    @Override
    public abstract Object get(int index);

    @Override
    public abstract int size();

    /** The backing array, or null when the list has none. */
    public Object[] internalArray() {
        return null;
    }

    public Object[] getArray() {
        return internalArray();
    }

    /** First slot of the backing array that belongs to the list. */
    public int offset() {
        return 0;
    }

    public int getStart() {
        return offset();
    }

    /** Number of backing slots the list uses. */
    public int elementCount() {
        return size();
    }

    /** One past the last backing slot the list uses. */
    public int getEnd() {
        return getStart() + elementCount();
    }

    /** Copies the elements to the start of target, which must be long enough; returns their count. */
    public int copyIntoArray(Object[] target) {
        int n = size();
        for (int i = 0; i < n; i++) {
            target[i] = get(i);
        }
        return n;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size()) {
            throw new IndexOutOfBoundsException("fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + size());
        }
        return new SubList(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ImmutableListIterator(this, index);
    }
}
