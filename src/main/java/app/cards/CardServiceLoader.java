/*
 * Resolves an EntityId through the tagged delegate's target, cast to DetailLoader, and passes the
 * findRecord result to g with a CardRuleMapper. Kind 0 uses mapper 9, which yields an Optional of
 * an ObjectWrapper's poller. Other kinds use 8, which yields its connectionStatus.
 */
package app.cards;

import app.address.DetailLoader;
import app.glue.TaggedDelegate;
import app.payment6.EntityId;

import h90.j_2;

public final class CardServiceLoader implements j_2 {

    public final TaggedDelegate delegate;

    public final int kind;

    public CardServiceLoader(TaggedDelegate taggedDelegate, int i) {
        this.kind = i;
        this.delegate = taggedDelegate;
    }

    @Override
    public final Object apply_2(Object obj) {
        int i = this.kind;
        TaggedDelegate taggedDelegate = this.delegate;
        EntityId entityId = (EntityId) obj;
        switch (i) {
            case 0:
                return ((DetailLoader) taggedDelegate.target).findRecord(entityId).g(new CardRuleMapper(9));
            default:
                return ((DetailLoader) taggedDelegate.target).findRecord(entityId).g(new CardRuleMapper(8));
        }
    }
}
