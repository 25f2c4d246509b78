package app.items;

import items.ItemContract;

/**
 * Marker contract that adds no members to ItemContract.
 */
public interface ItemMarker
    extends ItemContract {
}
