package placelists;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The saved places by id, in the order they were added, with how many of them are tagged recent.
 * notifyChanged tells each listener, in the order they were added, that the places changed.
 */
public final class PlaceRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public int recentCount;

    public final void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
