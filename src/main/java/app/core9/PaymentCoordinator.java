/*
 * Holds coordinator state around an EventBus and a RepositoryHub: an empty callback list, an empty
 * HashMap cache, an inactive flag and an unset pending slot.
 */
package app.core9;

import java.util.HashMap;

import app.bus.EventBus;
import app.core7.CompositionLocalKey;
import app.handlers.MessageHandler;

public final class PaymentCoordinator {
    public final EventBus bus;
    public final RepositoryHub state;

    public final subjects.CallbackList events;
    public final HashMap cache;
    public boolean active;
    public da0.d_2 pending;

    public PaymentCoordinator(EventBus bus, RepositoryHub state) {
        this.events = new subjects.CallbackList();
        this.cache = new HashMap();
        this.active = false;
        this.bus = bus;
        this.state = state;

        CompositionLocalKey key = new CompositionLocalKey(5);
        // The handler is given this object before the constructor returns.
        bus.register(963, new MessageHandler(10, this, key));
    }
}
