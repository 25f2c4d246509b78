package app.core2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A list that keeps its items in the comparator's order: add puts each item after the ones that
 * compare lower or equal, so equal items stay in the order they were added. The search screen
 * makes one per letter group (ViewMapper kind 28) and adds the group's items to it.
 */
public final class ItemSorter extends ArrayList<Object> {
    public final Comparator comparator;

    public ItemSorter(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean add(Object item) {
        int index = Collections.binarySearch(this, item, comparator);
        if (index < 0) {
            index = -index - 1;
        }
        // Past every equal item, so the newest of equal items goes last.
        while (index < size() && comparator.compare(get(index), item) == 0) {
            index++;
        }
        super.add(index, item);
        return true;
    }
}
