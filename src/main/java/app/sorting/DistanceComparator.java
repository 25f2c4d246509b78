package app.sorting;

import app.core2.GeoMath;
import app.messages.StopPoint;
import app.payment6.Point2;

import java.util.Comparator;

/**
 * Orders items by their distance from one location, nearest first. Kind 1 compares StopPoints by
 * their point, as the order confirmation does when it offers the pickup's stop points.
 */
public final class DistanceComparator implements Comparator {
    public final Point2 origin;
    public final int kind;

    public DistanceComparator(Point2 origin, int kind) {
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                return Float.compare(distance(((StopPoint) a).point), distance(((StopPoint) b).point));
            default:
                throw new IllegalStateException("No distance comparison for kind " + this.kind);
        }
    }

    /** A point without a location sorts after every located one. */
    private float distance(Point2 point) {
        return point == null ? Float.MAX_VALUE : GeoMath.distanceMeters(this.origin, point);
    }
}
