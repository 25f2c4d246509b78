package app.ui.search;

import items.Item;

/**
 * Marker interface that adds nothing to Item.
 */
public interface SearchListItem extends Item {}
