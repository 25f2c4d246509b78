/*
 * Holds the map fragment that registers it with the map.
 */
package app.map;

public final class MapClickListener {

    public final MyLocationMapFragment fragment;

    public MapClickListener(MyLocationMapFragment fragment) {
        this.fragment = fragment;
    }
}
