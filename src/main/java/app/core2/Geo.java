package app.core2;

import app.payment6.Location2;
import app.payment6.Point2;

/**
 * Geometry conversions between the protocol's point and location messages.
 */
public final class Geo {
    private Geo() {
    }

    /**
     * A location at the point with the given accuracy, timed now (the message requires a time);
     * null for no point.
     */
    public static Location2 toLocation(Point2 point, float accuracy) {
        if (point == null) return null;
        Location2 location = new Location2(point.latitude, point.longitude, System.currentTimeMillis());
        location.accuracy = accuracy;
        return location;
    }
}
