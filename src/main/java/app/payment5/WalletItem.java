/*
 * Marker interface extending ItemContract with no members of its own.
 */
package app.payment5;

import listitem.ItemContract;

public interface WalletItem extends ItemContract {
}
