/*
 * Marker interface that adds nothing to ItemContract; the item type interfaces extend it.
 */
package app.items;

import app.lazylist.ItemContract;

public interface ItemMarker
    extends ItemContract {
}
