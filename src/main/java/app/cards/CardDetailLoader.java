package app.cards;

import app.address.TripStreamFactory;
import app.payment.bankaccount.BankAccountDelegate;
import app.payment6.EntityId;

import h90.j_2;

/**
 * Kind 0 maps the looked-up entry to connectionStatus through CardRuleMapper(14). Any other kind
 * maps it to poller through kind 15. Both expect ZaltevexAccountParams values, or the cast fails.
 */
public final class CardDetailLoader implements j_2 {

    public final BankAccountDelegate delegate;

    public final int kind;

    public CardDetailLoader(BankAccountDelegate accountDelegate, int i) {
        this.kind = i;
        this.delegate = accountDelegate;
    }

    @Override
    public final Object apply_2(Object obj) {
        int i = this.kind;
        BankAccountDelegate accountDelegate = this.delegate;
        EntityId entityId = (EntityId) obj;
        switch (i) {
            case 0:
                return ((TripStreamFactory) accountDelegate.delegate).lookup(entityId).l(new CardRuleMapper(14));
            default:
                return ((TripStreamFactory) accountDelegate.delegate).lookup(entityId).l(new CardRuleMapper(15));
        }
    }
}
