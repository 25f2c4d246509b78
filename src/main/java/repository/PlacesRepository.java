package repository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;

import app.places.SavedPlace;
import subjects.CallbackList;

/**
 * The passenger's saved places, by id. Saving a place (put) or reordering them (setting each
 * place's sortOrder) changes the index; refresh then publishes the places on changes, in their
 * sort order, so the lists that show them follow.
 */
public final class PlacesRepository implements Repository {
    public final LinkedHashMap<Integer, SavedPlace> places = new LinkedHashMap<>();
    public final CallbackList changes = new CallbackList();

    /** Keeps the place under its id, replacing the one held for that id. */
    public final synchronized void put(int id, SavedPlace place) {
        places.put(id, place);
    }

    /** Publishes the current places, ordered by sortOrder. */
    public final void refresh() {
        ArrayList<SavedPlace> current;
        synchronized (this) {
            current = new ArrayList<>(places.values());
        }
        current.sort(Comparator.comparingInt(place -> place.sortOrder));
        changes.onNext(current);
    }
}
