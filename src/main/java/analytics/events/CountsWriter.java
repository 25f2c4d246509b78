package analytics.events;

import analytics.EventParams;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Emits the saved and recent address counts as event parameters
 */
public final class CountsWriter implements Consumer {
    /** Count of favorite addresses*/
    public final int savedCount;
    /** Count of recent addresses*/
    public final int recentCount;

    /**
     * Create a new params writer instance
     * @param favorites count of favorite addresses
     * @param recents count of recent addresses
     */
    public CountsWriter(int favorites, int recents) {
        savedCount = favorites;
        recentCount = recents;
    }

    @Override
    public final void accept(Object o) {
        EventParams eventParams = (EventParams) o;
        // True when the sum is positive: 0 saved and 2 recent gives "true", and 0 and 0 gives
        // "false".
        boolean isFavorite = (savedCount + recentCount) > 0;
        // "State" is true when there is any saved or recent address
        eventParams.putString("State", isFavorite ? "true" : "false");
        HashMap values = eventParams.values;
        // Write saved count
        values.put("saved_places_count", (double) savedCount);
        // Write count of recent places
        values.put("recent_addresses_count", (double) recentCount);
    }
}
