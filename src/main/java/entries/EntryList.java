package entries;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A read-only list of entries in the order given: ValueMapper's case 28 builds one from the
 * restored ListEntry items, and an enum's entries list (ItemCatalog.items) is one, filled once at
 * class load from its constants in declaration order.
 */
public class EntryList<E> extends AbstractList<E> {
    private final List<E> items;

    public EntryList(List<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
