package repositories;

import rxdisposables.DisposableSet;

import storage.PlacesStore;

/**
 * Nearby places found around a point, saved to the places store; the saves in progress are held
 * in disposables, so that they are disposed with the repository.
 */
public final class NearbyPlacesRepository {
    public final DisposableSet disposables;
    public final PlacesStore placesStore;

    public NearbyPlacesRepository(DisposableSet disposables, PlacesStore placesStore) {
        this.disposables = disposables;
        this.placesStore = placesStore;
    }
}
