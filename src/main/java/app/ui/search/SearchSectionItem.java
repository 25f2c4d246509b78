package app.ui.search;

import items.ItemContract;

/**
 * Marker interface that adds nothing to ItemContract.
 */
public interface SearchSectionItem extends ItemContract {}
