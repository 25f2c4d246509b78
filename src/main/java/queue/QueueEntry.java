package queue;

import model.PlaceData;

/**
 * A saved place as the saved-places list shows it: PlaceMapper wraps one in a SavedPlaceItem, whose
 * rows are matched by title and redrawn when data changes.
 */
public final class QueueEntry {
    public final String title;
    public final PlaceData data;

    public QueueEntry(String title, PlaceData data) {
        this.title = title;
        this.data = data;
    }
}
