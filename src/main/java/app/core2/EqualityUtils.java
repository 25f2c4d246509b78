package app.core2;

import app.payment6.Point2;
import java.util.Objects;

/**
 * Value equality for map geometry, where two messages with the same coordinates mean the same
 * place. initMarker is read only to make sure the class is loaded.
 */
public final class EqualityUtils {
    public static final int initMarker = 0;

    private EqualityUtils() {
    }

    public static boolean sameValue(Double a, Double b) {
        return Objects.equals(a, b);
    }

    /** Both null, or both with equal latitude and longitude. */
    public static boolean samePoint(Point2 a, Point2 b) {
        if (a == null || b == null) return a == b;
        return sameValue(a.latitude, b.latitude) && sameValue(a.longitude, b.longitude);
    }
}
