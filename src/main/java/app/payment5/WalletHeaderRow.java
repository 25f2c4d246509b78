/*
 * Stateless header row reporting WALLET_NEW. Any two header rows count as the same item, and their
 * content is always treated as unchanged.
 */
package app.payment5;

import listitem.Item;

public final class WalletHeaderRow implements RowType {
    @Override
    public final Object getType() {
        return WalletType.WALLET_NEW;
    }

    @Override
    public final boolean isSameContent(Item item) {
        return true;
    }

    @Override
    public final boolean isSameItem(Item item) {
        return item instanceof WalletHeaderRow;
    }
}
