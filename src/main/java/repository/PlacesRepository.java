package repository;

/**
 * The passenger's saved places: the favourite places screen takes it from the places service and
 * hands it to the commands that change a place or reorder them.
 */
public final class PlacesRepository implements Repository {
}
