/*
 * Marker interface that adds nothing to ItemContract.
 */
package app.mapitems;

import listitems.ItemContract;

public interface MapItemSource extends ItemContract {}
