package he;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shrunk maps client (outside code): a line drawn on the map. delegate is its
 * proxy in the maps service; its points are kept here, read and written whole.
 */
public class MapLine {
    public final Object delegate;
    private final ArrayList<Object> points = new ArrayList<>();

    public MapLine(Object delegate) {
        this.delegate = delegate;
    }

    /** A copy of the line's points. */
    public ArrayList readPoints() {
        return new ArrayList<>(points);
    }

    /** Replaces the line's points. */
    public void writePoints(List newPoints) {
        points.clear();
        points.addAll(newPoints);
    }
}
