/*
 * Iterator with three modes chosen by kind. Kind 0 yields the indexes of non-null elements of an
 * ArrayValue as NumberValues, kind 1 yields every character index of a StringValue, and kind 2
 * returns the items of an ItemBuffer. For kinds 0 and 1, position is the next index to examine.
 * For kind 2 it is the index last returned, starting at -1. None of the modes supports removal.
 */
package analytics.tracker;

import buffer.ItemBuffer;

import common.Assert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValueIterator implements Iterator {
    /**
     * Must match the runtime type of source, since each method casts source by kind.
     */
    public final int kind;
    public final Object source;
    public int position;

    public ValueIterator(JsValue source, int kind) {
        this.kind = kind;
        this.source = source;
        this.position = 0;
    }

    /**
     * Skips null holes. For example, with elements [a, null, c] and position 1, the scan finds
     * index 2, returns 2 and leaves position at 3.
     */
    public NumberValue nextItem() {
        ArrayValue arrayValue = (ArrayValue) this.source;
        int i = this.position;
        ArrayList<JsValue> elements = arrayValue.elements;
        if (i >= elements.size()) {
            throw new NoSuchElementException();
        }
        for (int i2 = this.position; i2 < elements.size(); i2++) {
            if (elements.get(i2) != null) {
                this.position = i2;
                return new NumberValue(this.position++);
            }
        }
        throw new NoSuchElementException();
    }

    /**
     * For kind 0 the scan does not move position, so a run of trailing nulls makes this return
     * false.
     */
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                ArrayValue arrayValue = (ArrayValue) this.source;
                for (int i = this.position; i < arrayValue.elements.size(); i++) {
                    if (arrayValue.elements.get(i) != null) {
                        return true;
                    }
                }
                return false;
            case 1:
                StringValue stringValue = (StringValue) this.source;
                return this.position < stringValue.value.length();
            default:
                ItemBuffer buffer = (ItemBuffer) this.source;
                // Compares against count - 1 because position is the last index returned. With a
                // count of 3, positions -1, 0 and 1 allow another item, and position 2 stops.
                return this.position < buffer.getCount() - 1;
        }
    }

    public final Object next() {
        switch (this.kind) {
            case 0:
                return nextItem();
            case 1:
                StringValue stringValue = (StringValue) this.source;
                if (this.position >= stringValue.value.length()) {
                    throw new NoSuchElementException();
                }
                return new NumberValue(this.position++);
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException("Cannot advance the iterator beyond " + this.position);
                }
                // Pre-increments, so the first call after construction reads index 0.
                return ((ItemBuffer) this.source).get(++this.position);
        }
    }

    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
        }
    }

    public ValueIterator(ItemBuffer buffer) {
        this.kind = 2;
        this.source = buffer;
        Assert.checkNotNull(buffer);
        // Starting at -1 lets the first next() read index 0.
        this.position = -1;
    }
}
