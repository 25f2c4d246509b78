/*
 * Wallet list row that formats the balance into a subtitle at construction. For list diffing, rows
 * are the same item when wallet id and currency match, and the same content when the displayed
 * fields match.
 */
package app.payment5;

import java.util.Objects;

import app.format.AmountFormatter;

import listitem.Item;

import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;

public final class WalletRow implements RowType{
    public final EntityId wallet;
    public final String title;
    public final String subtitle;
    public final boolean isDefault;
    public final Currency2 card;
    public final boolean enabled;

    public WalletRow(EntityId wallet, String title, Money balance, boolean enabled, AmountFormatter amountFormatter,
              String euroString){
        this.wallet = wallet;
        this.title = title;
        // A null balance shows euroString and leaves card null and isDefault false.
        this.subtitle = balance!=null ? amountFormatter.formatAmount(balance):euroString;
        // True only for a negative amount: -5 gives true, while 0 gives false.
        this.isDefault = (balance!=null && balance.amount < 0);
        this.card = balance!=null ? balance.currency:null;
        this.enabled = enabled;
    }

    @Override
    public final Object getType() {
        return WalletType.WALLET;
    }

    @Override
    public final boolean isSameContent(Item item) {
        return item instanceof WalletRow && Objects.equals(subtitle, ((WalletRow)item).subtitle)
                && Objects.equals(title, ((WalletRow)item).title) && isDefault == ((WalletRow)item).isDefault
                && enabled == ((WalletRow)item).enabled;
    }

    @Override
    public final boolean isSameItem(Item item) {
        if (item instanceof WalletRow) {
            EntityId none = EntityId.NONE;
            // card is compared by reference, so equal but distinct currency objects count as
            // different items.
            return Objects.equals(wallet, ((WalletRow)item).wallet) && card==((WalletRow)item).card;
        }
        return false;
    }
}
