package app.ui.search;

import items.HeaderContract;

/**
 * Marker interface that adds nothing to HeaderContract.
 */
public interface SearchListItem extends HeaderContract {}
