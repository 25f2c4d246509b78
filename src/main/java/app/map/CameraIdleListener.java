/*
 * Holds the map fragment that registers it with the map.
 */
package app.map;

public final class CameraIdleListener {

    public final MyLocationMapFragment fragment;

    public CameraIdleListener(MyLocationMapFragment fragment) {
        this.fragment = fragment;
    }
}
