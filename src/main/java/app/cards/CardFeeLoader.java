/*
 * Resolves an EntityId through the tagged delegate's target, cast to DriverStreamFactory, and
 * passes the createStream result to g with a CardRuleMapper. Kind 0 uses mapper 17, which expects
 * a ValueHolder and yields an Optional of its poller. Any other kind uses 16, which yields its
 * connectionStatus.
 */
package app.cards;

import app.address.DriverStreamFactory;
import app.glue.TaggedDelegate;
import app.payment6.EntityId;

import h90.j_2;

public final class CardFeeLoader implements j_2 {

    public final TaggedDelegate delegate;

    public final int kind;

    public CardFeeLoader(TaggedDelegate taggedDelegate, int i) {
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
                return ((DriverStreamFactory) taggedDelegate.target).createStream(entityId).g(new CardRuleMapper(17));
            default:
                return ((DriverStreamFactory) taggedDelegate.target).createStream(entityId).g(new CardRuleMapper(16));
        }
    }
}
