/*
 * Wraps a QueueEntry as a row that a diffing list can compare.
 */
package app.places2;

import java.util.Objects;

import items.DiffItem;
import model.PlaceData;
import queue.QueueEntry;

public final class SavedPlaceItem extends DiffItem {
    public final QueueEntry place;

    public SavedPlaceItem(QueueEntry queueEntry) {
        this.place = queueEntry;
    }

    @Override
    public final boolean isSameEntry(DiffItem diffItem) {
        // Identity is the entry title, compared with Objects.equals; two entries with the same
        // title count as one row.
        return (diffItem instanceof SavedPlaceItem) && Objects.equals(this.place.title, ((SavedPlaceItem) diffItem).place.title);
    }

    @Override
    public final boolean hasSameContent(DiffItem diffItem) {
        if (diffItem instanceof SavedPlaceItem) {
            // Rows with the same title but different data are reported as having changed content.
            PlaceData data = this.place.data;
            PlaceData otherData = ((SavedPlaceItem) diffItem).place.data;
            PlaceData emptyData = PlaceData.EMPTY;
            return Objects.equals(data, otherData);
        }
        return false;
    }
}
