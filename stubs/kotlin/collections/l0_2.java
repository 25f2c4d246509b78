package kotlin.collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in for the shrunk Kotlin library (outside code): the one empty set, a. */
public final class l0_2 extends AbstractSet<Object> implements java.io.Serializable {
    public static final l0_2 a = new l0_2();

    private l0_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
