/*
 * Marker interface extending ItemBase, with no members of its own.
 */
package app.ui.search;

import listing.ItemBase;

public interface SearchListItem extends ItemBase {}
