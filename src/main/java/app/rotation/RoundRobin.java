package app.rotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out its items in turn, starting again from the first after the last, so that requests
 * spread over several servers or subnets. value is the item next in turn; next returns it and
 * moves on. The list is copied and fixed when the rotation is made.
 */
public final class RoundRobin {
    public final List items;
    private int index;

    public RoundRobin(List items) {
        this.items = new ArrayList(items);
    }

    /** The item next in turn, or null when there are none. */
    public synchronized Object value() {
        return this.items.isEmpty() ? null : this.items.get(this.index);
    }

    /** The item next in turn; the one after it is next in turn afterwards. */
    public synchronized Object next() {
        Object item = this.items.get(this.index);
        this.index = (this.index + 1) % this.items.size();
        return item;
    }
}
