package app.remote;

/**
 * A place store's api: CustomerEditWaypointsScreen hands it with a place id to the lookup
 * request.
 */
public interface PlaceApi {
}
