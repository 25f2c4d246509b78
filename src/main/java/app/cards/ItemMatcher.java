/*
 * Tests whether an identifier from the input is in the given collection. Mode 0 takes a
 * MerchantGateways' merchant, mode 1 a GatewayKey's provider, and any other mode a Money's
 * currency.
 */
package app.cards;

import app.payment.GatewayKey;
import app.payment.MerchantGateways;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;

import java.util.Collection;
import java.util.function.Predicate;

public final class ItemMatcher implements Predicate {
    public final int mode;
    public final Collection items;

    public ItemMatcher(int mode, Collection items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final boolean test(Object input) {
        switch(this.mode) {
            case 0:
                EntityId merchant = ((MerchantGateways)input).merchant;
                // Membership follows the collection's contains, so an empty collection rejects
                // every input.
                return this.items.contains(merchant);
            case 1:
                EntityId provider = ((GatewayKey)input).provider;
                return this.items.contains(provider);
            default:
                Currency2 currency = ((Money)input).currency;
                return this.items.contains(currency);
        }
    }
}
