package fe;

import androidx.fragment.app.x_2;

/**
 * Plain stand-in for the maps client's shrunk map fragment (outside code). No map is rendered
 * here: a map-ready callback handed to requestMapAsync is kept but never called, as no map
 * becomes ready.
 */
public class MapHostFragment extends x_2 {
    public final java.util.List<MapReadyCallback> pendingCallbacks = new java.util.ArrayList<>();

    public final void requestMapAsync(MapReadyCallback callback) {
        pendingCallbacks.add(callback);
    }
}
