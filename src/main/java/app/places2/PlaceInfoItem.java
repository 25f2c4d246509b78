/*
 * Represents a place-sheet row for one saved place, shown with the PLACE_INFO view type.
 */
package app.places2;

import java.util.Objects;

import items.Item;
import app.places.SavedPlace;

public final class PlaceInfoItem implements PlaceListItem {
    public final String address;
    public final String name;
    public final SavedPlace place;
    public final int placeId;

    public PlaceInfoItem(SavedPlace savedPlace, String name, String address) {
        // The id is taken from savedPlace at construction, so a null savedPlace throws here.
        this.placeId = savedPlace.id;
        this.place = savedPlace;
        this.name = name;
        this.address = address;
    }

    @Override
    public final Object getViewType() {
        return PlaceSheetMode.PLACE_INFO;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // Two rows are the same item when both are PlaceInfoItem with equal placeId, even if name
        // or address differ.
        return (item instanceof PlaceInfoItem) && this.placeId == ((PlaceInfoItem) item).placeId;
    }

    @Override
    public final boolean isSameContent(Item item) {
        if (item instanceof PlaceInfoItem) {
            PlaceInfoItem placeInfoItem = (PlaceInfoItem) item;
            // Content is compared on name and address only, and Objects.equals handles nulls; the
            // place object itself is not compared.
            if (Objects.equals(this.name, placeInfoItem.name) && Objects.equals(this.address, placeInfoItem.address)) {
                return true;
            }
        }
        return false;
    }
}
