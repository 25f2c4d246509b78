package app.core7;

import java.util.Iterator;

/**
 * A read-only iterator over another one: remove is refused.
 */
public final class IteratorWrapper implements Iterator {
    public final Iterator delegate;

    public IteratorWrapper(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
