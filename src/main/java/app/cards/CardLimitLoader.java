/*
 * Resolves an EntityId through the wrapped delegate's inner object, cast to AccountStreamFactory,
 * and passes its lookup result to l with a CardRuleMapper. Kind 0 uses mapper 20, which expects a
 * LabeledRequest and yields an Optional of its poller. Every other kind uses 19, which yields its
 * connectionStatus.
 */
package app.cards;

import app.address.AccountStreamFactory;
import app.payment.bankaccount.BankAccountDelegate;
import app.payment6.EntityId;

import h90.j_2;

public final class CardLimitLoader implements j_2 {

    public final BankAccountDelegate delegate;

    public final int kind;

    public CardLimitLoader(BankAccountDelegate accountDelegate, int i) {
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
                return ((AccountStreamFactory) accountDelegate.delegate).lookup(entityId).l(new CardRuleMapper(20));
            default:
                return ((AccountStreamFactory) accountDelegate.delegate).lookup(entityId).l(new CardRuleMapper(19));
        }
    }
}
