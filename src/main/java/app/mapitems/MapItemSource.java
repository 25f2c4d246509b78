package app.mapitems;

import items.ItemContract;

/**
 * Marker interface that adds nothing beyond ItemContract.
 */
public interface MapItemSource extends ItemContract {}
