package com.google.android.gms.internal.measurement;

import android.graphics.BlurMaskFilter;
import app.core2.GeoMath;
import app.messages.WorkingZone;
import app.payment6.Area;
import app.payment6.Circle;
import app.payment6.Point2;

/**
 * Stand-in for a shrunk library class (outside code) that holds helpers the app calls: whether a
 * point lies in a working zone (h) or an area (m), and the blur of a shadow (c). b is the compose
 * item of a mode (its text, icon and spec), as its restart block ModeContentWrapper calls it;
 * Compose can't draw here, so it shows nothing. The field c caches the card corner radius once
 * read from resources (null until then).
 */
public final class g4_2 {
    public static Float c;

    private g4_2() {
    }

    /** The item of a mode, as ModeContentWrapper draws it again; draws nothing here. */
    public static void b(boolean enabled, String text, app.elevation.ModeSpec spec, app.chain.Chain modifier,
            Integer iconRes, app.core6.Composer composer, int changed, int defaults) {
    }

    /** The blur of a shadow of the radius, in pixels. */
    public static BlurMaskFilter c(float radius) {
        return new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Whether the point lies in the zone: in its region's include area and in none of its exclude
     * areas; a zone without a region counts its old circles instead.
     */
    public static boolean h(Point2 point, WorkingZone zone) {
        if (zone.region != null) {
            if (zone.region.includeArea == null || !m(point, zone.region.includeArea)) {
                return false;
            }
            if (zone.region.excludeAreas != null) {
                for (Object area : zone.region.excludeAreas) {
                    if (m(point, (Area) area)) {
                        return false;
                    }
                }
            }
            return true;
        }
        if (zone.obsoleteCircles != null) {
            for (Object area : zone.obsoleteCircles) {
                if (area instanceof Area && m(point, (Area) area)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the point lies in the area; a circle holds the points within its radius in meters of its center. */
    public static boolean m(Point2 point, Area area) {
        if (area instanceof Circle) {
            Circle circle = (Circle) area;
            if (circle.latitude == null || circle.longitude == null || circle.radius == null
                    || point.latitude == null || point.longitude == null) {
                return false;
            }
            Point2 center = new Point2();
            center.latitude = circle.latitude;
            center.longitude = circle.longitude;
            return GeoMath.distanceMeters(point, center) <= circle.radius;
        }
        return false;
    }
}
