/*
 * Represents a place-type slot keyed by an int placeType. Two rows are the same item when their
 * placeType values match, and content never matches, so the row is always rebound.
 */
package app.places2;

import items.Item;

public final class PlaceTypeItem implements PlaceListItem {
    public final int placeType;

    public PlaceTypeItem(int placeType) {
        this.placeType = placeType;
    }

    @Override
    public final Object getViewType() {
        // Returns the same PLACE_INFO view type as PlaceInfoItem.
        return PlaceSheetMode.PLACE_INFO;
    }

    @Override
    public final boolean isSameItem(Item item) {
        return (item instanceof PlaceTypeItem) && this.placeType == ((PlaceTypeItem) item).placeType;
    }

    @Override
    public final boolean isSameContent(Item item) {
        return false;
    }
}
