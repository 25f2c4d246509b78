/*
 * Resolves an EntityId through the tagged delegate's target, cast to SingleValueLookup, and passes
 * the findFirst result to l with a CardRuleMapper. Kind 0 uses mapper 23, which yields an Optional
 * of an IDealAccountInfo's connectionStatus. Other kinds use 22, which yields its poller.
 */
package app.cards;

import app.address.SingleValueLookup;
import app.glue.TaggedDelegate;
import app.payment6.EntityId;

import h90.j_2;

public final class CardStatusLoader implements j_2 {

    public final TaggedDelegate delegate;

    public final int kind;

    public CardStatusLoader(TaggedDelegate taggedDelegate, int i) {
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
                return ((SingleValueLookup) taggedDelegate.target).findFirst(entityId).l(new CardRuleMapper(23));
            default:
                return ((SingleValueLookup) taggedDelegate.target).findFirst(entityId).l(new CardRuleMapper(22));
        }
    }
}
