package app.payment5;

import items.ItemContract;

/**
 * Marker; adds nothing to ItemContract.
 */
public interface WalletItem extends ItemContract {
}
