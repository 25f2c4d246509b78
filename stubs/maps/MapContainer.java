package maps;

import java.util.ArrayList;
import java.util.List;
import mapmodel.CircleHandle;
import mapmodel.CircleSettings;

/**
 * Stand-in for the outside maps UI library: the map and the items its content has put on it. No map
 * renders on this machine: the map keeps the circles added to it.
 */
public final class MapContainer {
    public final Map map = new Map();
    public final List<MapItem> items = new ArrayList<>();

    /** The map that draws the circles. */
    public static final class Map {
        public final List<CircleHandle> circles = new ArrayList<>();

        public CircleHandle addCircle(CircleSettings settings) {
            CircleHandle circle = new CircleHandle(settings);
            circles.add(circle);
            return circle;
        }
    }
}
