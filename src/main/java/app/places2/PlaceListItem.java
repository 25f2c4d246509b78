/*
 * Marker type for rows in the place-sheet list; it adds nothing to Item.
 */
package app.places2;

import items.Item;

public interface PlaceListItem extends Item {
}
