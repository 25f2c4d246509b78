/*
 * Item contract extended with a query for whether the item is expanded.
 */
package app.listing;

import app.lazylist.ItemContract;

public interface ExpandableState
        extends ItemContract {
    boolean isExpanded();
}
