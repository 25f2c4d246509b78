package overlays;

import java.util.ArrayList;

/**
 * The overlays shown on the home map, in the order they were added. The home callbacks empty it
 * before a new address carousel starts on it: they remove from the end with removeAt until items
 * is empty, so removeAt must shrink items itself.
 */
public final class OverlayList {
    public final ArrayList items = new ArrayList();

    public final void removeAt(int index) {
        items.remove(index);
    }
}
