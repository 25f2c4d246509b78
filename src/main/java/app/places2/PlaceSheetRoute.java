package app.places2;

import items.ItemContract;

/**
 * Marker type. It adds no members to ItemContract.
 */
public interface PlaceSheetRoute extends ItemContract {
}
