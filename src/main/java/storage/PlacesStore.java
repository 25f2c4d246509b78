package storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.payment6.Point2;

/**
 * The nearby places last found around a point, kept in memory. Each search is held under its point
 * and radius; a later save for the same point and radius replaces the list held for them.
 */
public final class PlacesStore {
    public final LinkedHashMap<String, List> places = new LinkedHashMap<>();

    /** Keeps a copy of the places found within radius metres of point. */
    public final synchronized void save(Point2 point, float radius, List found) {
        places.put(key(point, radius), new ArrayList(found));
    }

    public static String key(Point2 point, float radius) {
        return point.latitude + "," + point.longitude + "," + radius;
    }
}
