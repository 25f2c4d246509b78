package repositories;

import placesapi.PlacesApi;

/**
 * Searches places through the server's places API.
 */
public final class PlaceSearchRepository {
    public final PlacesApi api;

    public PlaceSearchRepository(PlacesApi api) {
        this.api = api;
    }
}
