package network;

import events.EventBus;

/**
 * Client of the server's API: requests go out through the event bus's api.
 */
public final class NetworkClient {
    public final EventBus eventBus;

    public NetworkClient(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
