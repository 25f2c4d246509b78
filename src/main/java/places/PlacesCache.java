package places;

import java.util.HashMap;

import reactive.EventSubject;

/**
 * The places last found, by id, with the query that found them; updates gets the places each time
 * they change.
 */
public final class PlacesCache {
    public final HashMap places = new HashMap();
    public final EventSubject updates = new EventSubject();
    public String lastQuery;
}
