package storage;

import java.util.List;

import app.payment6.Point2;

/**
 * Saves the nearby places found around a point to the places store when run: kind 0 stores the
 * list under the point and radius it was searched with, replacing the one held for them.
 */
public final class SavePlacesTask implements Runnable {
    public final PlacesStore store;
    public final Point2 point;
    public final Float radius;
    public final List places;
    public final int kind;

    public SavePlacesTask(PlacesStore store, Point2 point, Float radius, List places, int kind) {
        this.store = store;
        this.point = point;
        this.radius = radius;
        this.places = places;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            store.save(point, radius, places);
        }
    }
}
