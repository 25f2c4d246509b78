package tracker;

import events.EventBus;

/**
 * Order tracker of the session: sends order status updates through the session's EventBus.
 */
public final class Tracker {
    public final EventBus eventBus;

    public Tracker(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
