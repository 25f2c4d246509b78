package m2;

import java.util.Arrays;

/**
 * Stand-in for the Compose runtime's shrunk growable array (outside code), made on a backing array
 * that it grows as needed: c is the number of entries, b adds one at the end, l removes the one at
 * an index and returns it, shifting the later ones down.
 */
public final class b_2<T> {
    public Object[] a;
    public int c;

    public b_2(T[] content) {
        this.a = content;
    }

    public void b(Object value) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = value;
    }

    /** The number of entries, c under the name TaggedAction (kind 14) reads it. */
    public int getSize() {
        return c;
    }

    /** The backing array, a under the name TaggedAction (kind 14) reads it; only the first c are entries. */
    public Object[] getContent() {
        return a;
    }

    /** Removes every entry, keeping the backing array's capacity. */
    public void clear() {
        Arrays.fill(a, 0, c, null);
        c = 0;
    }

    public Object l(int index) {
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + c);
        }
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        return removed;
    }
}
