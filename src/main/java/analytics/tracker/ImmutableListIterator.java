/*
 * Walks an ImmutableList in both directions, read-only, using a cursor index between 0 and a size
 * taken at construction. next reads at the cursor and then advances; previous steps back and then
 * reads, so next followed by previous returns the same element. add and set throw
 * UnsupportedOperationException.
 */
package analytics.tracker;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends ObjectIterator implements ListIterator {

    public final int size;

    public int index;

    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int position) {
        int size = list.size();
        // The position may equal size, which puts the cursor after the last element.
        ArgumentChecks.checkPositionIndex(position, size);

        // Size is read once, so hasNext compares against the length at construction time.
        this.size = size;
        this.index = position;
        this.list = list;
    }

    public final Object elementAt(final int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            return elementAt(this.index++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return elementAt(--this.index);
        }
    }

    @Override
    public final int previousIndex() {
        // Example: at the start index is 0, so this returns -1 and hasPrevious is false.
        return this.index - 1;
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
