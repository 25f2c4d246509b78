package app.api;

import events.EventBus;

/**
 * The order-cancellation calls of the cancel flow: it keeps the api client they go through, and
 * the flow sends its cancellation requests (the cancellation info for an order first) through
 * client.service.
 */
public final class CancellationApi {
    public final EventBus client;

    public CancellationApi(EventBus client) {
        this.client = client;
    }
}
