/*
 * Holds two consecutive route points and the meters between them, computed once at construction.
 */
package app.map.overlay;

import app.payment6.Point2;
import app.core2.GeoMath;

public final class RouteSegment {
    public final Point2 start;
    public final Point2 end;
    public final float length;

    public RouteSegment(Point2 start, Point2 end) {
        this.start = start;
        this.end = end;
        length = GeoMath.distanceMeters(start, end);
    }
}
