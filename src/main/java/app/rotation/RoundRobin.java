package app.rotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Values handed out in round-robin order. TaskSupplier kind 10 reads a CompositeFeed's DNS clients
 * as one (CompositeFeed.second is declared a ValueSupplier, so a ValueSupplier is a RoundRobin): it
 * fails on an empty items list and tries each client at most once, items.size() calls to next().
 * The turn-taking is the subclass's.
 */
public abstract class RoundRobin {
    public final List items;

    protected RoundRobin(List items) {
        this.items = new ArrayList(items);
    }

    /** The value next in turn. */
    public abstract Object next();
}
