package app.cache2;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Keeps insertion order, so the first element iterated is the oldest one added.
 */
public final class BoundedSet extends LinkedHashSet {
    public final int capacity;

    public BoundedSet(int capacity) {
        super(capacity, 0.75f);
        this.capacity = capacity;
    }

    @Override
    public final boolean add(Object element) {
        // Once the set holds capacity elements, the oldest is dropped before adding a new one.
        if (size() >= this.capacity && !contains(element)) {
            Iterator iterator = iterator();
            if (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
        return super.add(element);
    }
}
