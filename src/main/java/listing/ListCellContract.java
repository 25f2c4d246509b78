/*
 * Marker interface with no members, through which ListItemBinder casts icon row cells.
 */
package listing;

import items.ItemContract;

public interface ListCellContract extends ItemContract {
}
