package kotlin.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for the shrunk Kotlin library (outside code): the one empty list, a. */
public final class j0_2 extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final j0_2 a = new j0_2();

    private j0_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
