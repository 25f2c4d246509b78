package appcontext;

import events.EventBus;

/**
 * A context over the session's event bus, which ComponentProvider kind 20 builds anew on every
 * call. It holds the bus it was built with; no caller reads it back.
 */
public final class Context2 {
    public final EventBus eventBus;

    public Context2(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
