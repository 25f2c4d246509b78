/*
 * Marker contract for card items, adding no members to ItemContract.
 */
package app.card;

import items.ItemContract;

public interface CardContract extends ItemContract {
}
