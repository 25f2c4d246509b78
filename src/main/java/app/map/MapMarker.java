package app.map;

/**
 * A marker on the map; filters keep only the markers that are visible.
 */
public class MapMarker {
    public boolean visible;
}
