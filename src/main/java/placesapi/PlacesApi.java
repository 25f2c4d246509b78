package placesapi;

import events.EventBus;

/**
 * The server's places API: place searches are sent as requests through the client's transport.
 */
public final class PlacesApi {
    public final EventBus client;

    public PlacesApi(EventBus client) {
        this.client = client;
    }
}
