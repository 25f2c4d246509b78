/*
 * Holds one EventBus as a core.Repository; DependencyProvider kinds 3 and 5 create it.
 */
package app.di.providers;

import events.EventBus;

public final class EventBusHolder implements core.Repository {
    public final EventBus bus;

    public EventBusHolder(EventBus bus) {
            this.bus = bus;
    }
}
