/*
 * Routes events for a SubscriptionHolder by kind: kind 0 takes OrderChatMessage values and any
 * other kind takes Optional values. A chat message is either buffered in the holder's
 * pendingEvents while it is paused or handed at once to the listener, and an optional's content
 * goes to a DispatchConsumer built on the holder.
 */
package app.address;

import checkout.PaymentOption;
import app.core.DispatchConsumer;
import java.util.Optional;
import app.messages.OrderChatMessage;
import queue.MessageListener;

public final class EventForwarder
        implements h90.f_2 {
    public final int kind;
    public final SubscriptionHolder holder;

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                final OrderChatMessage orderChatMessage = (OrderChatMessage) o;
                // while paused, messages are queued instead of being delivered
                if (this.holder.paused) {
                    this.holder.pendingEvents.add((Object)orderChatMessage);
                    return;
                }
                ((MessageListener) this.holder.publisher.get()).onMessageReceived(new PaymentOption(orderChatMessage, this.holder.key));
                return;
            }
            default: {
                final Optional optional = (Optional) o;
                DispatchConsumer dispatchConsumer = new DispatchConsumer(this.holder,7);
                // An empty Optional leaves the consumer uncalled, so nothing is dispatched.
                optional.ifPresent(dispatchConsumer);
                return;
            }
        }
    }

    public EventForwarder(final SubscriptionHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }
}
