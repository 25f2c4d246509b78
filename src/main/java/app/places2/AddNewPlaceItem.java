/*
 * Represents the add-new-place row: any other AddNewPlaceItem counts as the same item, but content
 * never matches, so the row is always rebound.
 */
package app.places2;

import items.Item;

public final class AddNewPlaceItem implements PlaceListItem {
    @Override
    public final Object getViewType() {
        return PlaceSheetMode.ADD_NEW_PLACE;
    }

    @Override
    public final boolean isSameItem(Item item) {
        return item instanceof AddNewPlaceItem;
    }

    @Override
    public final boolean isSameContent(Item item) {
        return false;
    }
}
