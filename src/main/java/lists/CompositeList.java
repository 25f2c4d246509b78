package lists;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only list of a list's elements followed by an array's, without copying either. kind is
 * kept as the caller gives it.
 */
public final class CompositeList<E> extends AbstractList<E> {
    public final List<? extends E> head;
    public final E[] tail;
    public final int kind;

    public CompositeList(List<? extends E> head, E[] tail, int kind) {
        this.head = head;
        this.tail = tail;
        this.kind = kind;
    }

    @Override
    public E get(int index) {
        int headSize = head.size();
        if (index < headSize) {
            return head.get(index);
        }
        if (index - headSize >= tail.length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", size: " + size());
        }
        return tail[index - headSize];
    }

    @Override
    public int size() {
        return head.size() + tail.length;
    }
}
