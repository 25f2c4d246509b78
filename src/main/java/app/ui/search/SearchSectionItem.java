/*
 * Marker interface extending ItemContract, adding no members.
 */
package app.ui.search;

import listing.ItemContract;

public interface SearchSectionItem extends ItemContract {}
