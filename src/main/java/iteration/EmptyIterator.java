package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing; kind only tells the call sites apart and changes nothing.
 */
public final class EmptyIterator implements Iterator {
    public final int kind;

    public EmptyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
