package collection;

import java.util.Arrays;

/**
 * Stand-in for the outside UI toolkit's runtime: a growable vector over an array, which it takes as
 * its first storage (its slots are empty at the start).
 */
public class ItemVector {
    public Object[] content;
    public int size;

    public ItemVector(Object[] content) {
        this.content = content;
    }

    /** An empty vector with room for 16 items before it grows. */
    public ItemVector() {
        this(16);
    }

    /** An empty vector with room for capacity items before it grows. */
    public ItemVector(int capacity) {
        this(new Object[capacity]);
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 2, 16));
        }
        content[size++] = item;
    }

    /** Takes out the item at index, moving the later ones down; gives the item taken. */
    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
