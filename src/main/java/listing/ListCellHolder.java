/*
 * Marker interface with no members, through which ListItemBinder casts transaction row cells.
 */
package listing;

import items.ItemContract;

public interface ListCellHolder extends ItemContract {
}
