/*
 * Reacts to a value for one PaymentOption by updating the ChatRepository that owner.primary's
 * publisher supplies, with kind choosing the path. Kind 0 takes a TimePuid, removes the request as
 * an internal message and then indexes it under that TimePuid. Every other kind sets the request
 * to state 2 inside the helper's grouped entries.
 */
package app.cards;

import java.util.Map;

import app.address.SubscriptionHolder;
import app.core3.MultiPurposeDelegate;
import app.payment6.EntityId;
import app.payment6.TimePuid;
import app.queue.ChatRepository;
import app.request2.ReviewRequestHelper;
import checkout.PaymentOption;
import h90.f_2;

public final class ResponseConsumer implements f_2 {
    public final int kind;
    public final MultiPurposeDelegate owner;
    public final PaymentOption request;

    public ResponseConsumer(MultiPurposeDelegate owner, PaymentOption request, int i) {
        this.kind = i;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                TimePuid eventIdKey = (TimePuid) obj;
                SubscriptionHolder diManager = (SubscriptionHolder) this.owner.primary;
                // publisher.get() is called again for each step, so both calls go to whatever
                // repository it supplies at that moment. Removal runs before indexing.
                PaymentOption chatMessageImpl = this.request;
                ((ChatRepository) diManager.publisher.get()).removeInternalMessage(chatMessageImpl);
                ((ChatRepository) diManager.publisher.get()).indexExternalId(chatMessageImpl, eventIdKey);
                return;
            }
            default: {
                // On error: set state 2 and file the request under its state-2 key;
                // if that replaced an entry, refresh the group and report the replacement.
                PaymentOption request = this.request;
                request.state = 2;
                ChatRepository repository = (ChatRepository) ((SubscriptionHolder) this.owner.primary).publisher.get();
                ReviewRequestHelper helper = repository.requestHelper;
                Map groups = (Map) helper.entries;
                EntityId targetId = request.targetId;
                // The group map for targetId must already exist, or put is called on null and
                // throws NullPointerException. A first filing returns null and skips the refresh.
                if (((Map) groups.get(targetId)).put(request.keyFor(2), request) != null) {
                    helper.refresh(targetId);
                    repository.handleReplaced(request);
                }
                return;
            }
        }
    }
}
