package app.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stand-in for the Kotlin standard library's set builder: a set filled with add and then handed
 * out as the built, read-only set. Elements keep the order they were added in.
 */
public final class GrowableSet extends AbstractSet {
    private final LinkedHashSet elements = new LinkedHashSet();
    private boolean built;

    @Override
    public boolean add(Object element) {
        if (built) throw new UnsupportedOperationException("The set is built.");
        return elements.add(element);
    }

    /** Ends building; the set is read-only from then on. */
    public GrowableSet build() {
        built = true;
        return this;
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }

    @Override
    public Iterator iterator() {
        Iterator it = elements.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }
        };
    }

    @Override
    public int size() {
        return elements.size();
    }
}
