package repositories;

import disposables.CompositeDisposable;

import storage.PlacesStore;

/**
 * Nearby places found around a point, saved to the places store; the saves in progress are held
 * in disposables, so that they are disposed with the repository.
 */
public final class NearbyPlacesRepository {
    public final CompositeDisposable disposables;
    public final PlacesStore placesStore;

    public NearbyPlacesRepository(CompositeDisposable disposables, PlacesStore placesStore) {
        this.disposables = disposables;
        this.placesStore = placesStore;
    }
}
