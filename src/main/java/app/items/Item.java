package app.items;

/**
 * A route row as the route list's diffing sees it (RouteStop): its type, whether another row
 * matches it by stop type, and whether it shows the same address.
 */
public interface Item {
    Object getType();

    boolean matchesStopType(Item item);

    boolean hasSameAddress(Item item);
}
