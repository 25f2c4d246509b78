package placelists;

import java.util.LinkedHashMap;

/**
 * The saved places by id, in the order they were added, with how many of them are tagged recent.
 */
public final class PlaceRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
    public int recentCount;
}
