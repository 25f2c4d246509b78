package app.payment5;

import items.ItemContract;

/**
 * Marker; adds nothing to ItemContract.
 */
public interface WalletSectionItem extends ItemContract {
}
