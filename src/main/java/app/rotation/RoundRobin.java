package app.rotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the values of a fixed list in round-robin order. TaskSupplier kind 10 reads a
 * CompositeFeed's DNS clients as one (TaskSupplier.java:336; CompositeFeed.second is declared a
 * ValueSupplier, CompositeFeed.java:22, so a ValueSupplier is a RoundRobin): it fails on an empty
 * items list and tries each client at most once through next().
 */
public class RoundRobin {
    public final List items;
    public int position;

    public RoundRobin(List items) {
        this.items = new ArrayList(items);
    }

    /** The value after the one handed out last; the first call gives the first value. */
    public final synchronized Object next() {
        if (items.isEmpty()) {
            throw new IllegalStateException("No values to supply");
        }
        Object value = items.get(position);
        position = (position + 1) % items.size();
        return value;
    }
}
