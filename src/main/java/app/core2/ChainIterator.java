/*
 * Walks the parts of a ConcatCollection in array order as one iterator, keeping the current part's
 * iterator and its index as shared cursor state.
 */
package app.core2;

import java.util.Iterator;

public final class ChainIterator implements Iterator<Object> {

    public final ConcatCollection outer;

    public Iterator current = null;

    public int index = -1;

    @Override
    public boolean hasNext() {
        return this.current != null && current.hasNext();
    }

    @Override
    public Object next() {

        Object item = this.current.next();

        // Advancing right after taking the item lets hasNext see past an exhausted part to the
        // next non-empty one.
        advance();

        return item;
    }

    public ChainIterator(ConcatCollection outer) {

        this.outer = outer;

        advance();
    }

    // Moves to the next part that still has elements.
    public void advance() {

        while ((this.current == null || !this.current.hasNext()) && (this.index + 1) < outer.parts.length) {

            this.index++;
            this.current = outer.parts[this.index].iterator();
        }

        if (this.index >= outer.parts.length) {
            this.current = null;
        }
    }

}
