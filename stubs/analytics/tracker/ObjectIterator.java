package analytics.tracker;

import java.util.Iterator;

/**
 * Stand-in for the tag manager library's read-only iterator base (outside code): iterators of its
 * immutable collections, which refuse remove.
 */
public abstract class ObjectIterator implements Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
