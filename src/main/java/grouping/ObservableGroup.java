package grouping;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * A group of values shown as one list section, each value once (by equals). put adds a value or
 * replaces the equal one already held; with an order (a Comparator) the values are kept sorted by
 * it, otherwise in the order they were first put. items holds them, each in a GroupItem, in that
 * order, so a list position indexes items directly; iterating gives the values. changes emits the
 * group after each put and each removal. The trips screen's OrdersHandler reads it as an
 * app.collections.OrderSet.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableGroup extends AbstractCollection implements app.collections.OrderSet {
    public final List<GroupItem> items = new ArrayList<>();
    public final Comparator order;
    public final app.rx.subjects.PublishRelay changes = new app.rx.subjects.PublishRelay();

    public ObservableGroup(Object order) {
        this.order = order instanceof Comparator ? (Comparator) order : null;
    }

    /** Adds the value, or replaces the equal one held, keeping the group's order. */
    public void put(Object value) {
        int index = indexOf(value);
        if (index >= 0) {
            items.remove(index);
        }
        int at = index >= 0 && order == null ? index : items.size();
        if (order != null) {
            at = 0;
            while (at < items.size() && order.compare(items.get(at).value, value) <= 0) {
                at++;
            }
        }
        items.add(at, new GroupItem(value));
        changes.onNext(this);
    }

    @Override
    public boolean remove(Object value) {
        int index = indexOf(value);
        if (index < 0) {
            return false;
        }
        items.remove(index);
        changes.onNext(this);
        return true;
    }

    @Override
    public boolean contains(Object value) {
        return indexOf(value) >= 0;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Iterator iterator() {
        Iterator<GroupItem> inner = items.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                return inner.next().value;
            }

            @Override
            public void remove() {
                inner.remove();
                changes.onNext(ObservableGroup.this);
            }
        };
    }

    private int indexOf(Object value) {
        for (int i = 0; i < items.size(); i++) {
            if (java.util.Objects.equals(items.get(i).value, value)) {
                return i;
            }
        }
        return -1;
    }
}
