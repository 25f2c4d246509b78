/*
 * Resolves an EntityId through the wrapped delegate's inner object, cast to EntryLookup, and
 * passes its lookup result to l with a CardRuleMapper. Kind 0 uses mapper 25, which yields an
 * Optional of a TokenRequest's poller. Every other kind uses 26, which yields its
 * connectionStatus.
 */
package app.cards;

import app.address.EntryLookup;
import app.payment.bankaccount.BankAccountDelegate;
import app.payment6.EntityId;

import h90.j_2;

public final class CardTermsLoader implements j_2 {

    public final BankAccountDelegate delegate;

    public final int kind;

    public CardTermsLoader(BankAccountDelegate accountDelegate, int i) {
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
                return ((EntryLookup) accountDelegate.delegate).lookup(entityId).l(new CardRuleMapper(25));
            default:
                return ((EntryLookup) accountDelegate.delegate).lookup(entityId).l(new CardRuleMapper(26));
        }
    }
}
