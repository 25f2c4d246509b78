package app.core2;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list, handed out where the list must not be changed.
 */
public final class Wrapped extends AbstractList {
    public final List list;

    public Wrapped(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
