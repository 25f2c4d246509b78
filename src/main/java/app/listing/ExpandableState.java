package app.listing;

import items.ItemContract;

/**
 * ItemContract that also reports whether it is expanded.
 */
public interface ExpandableState
        extends ItemContract {
    boolean isExpanded();
}
