/*
 * Resolves an EntityId through the wrapped delegate's inner object, cast to RecordLoader, and
 * passes the findRecord result to l with a CardRuleMapper. Kind 0 uses mapper 12, which expects a
 * RouteRequest and yields an Optional of its connectionStatus. Every other kind uses 11, which
 * yields its poller.
 */
package app.cards;

import app.address.RecordLoader;
import app.payment.bankaccount.BankAccountDelegate;
import app.payment6.EntityId;

import h90.j_2;

public final class CardBalanceLoader implements j_2 {

    public final BankAccountDelegate delegate;

    public final int kind;

    public CardBalanceLoader(BankAccountDelegate accountDelegate, int i) {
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
                return ((RecordLoader) accountDelegate.delegate).findRecord(entityId).l(new CardRuleMapper(12));
            default:
                return ((RecordLoader) accountDelegate.delegate).findRecord(entityId).l(new CardRuleMapper(11));
        }
    }
}
