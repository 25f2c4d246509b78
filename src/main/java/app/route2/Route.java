/*
 * Holds a route's duration, distance, encoded polyline and waypoints; EMPTY has no duration or
 * distance. equals, hashCode and toString each decode the polyline again on every call. equals
 * compares the decoded points as well as the fields, and waypoints play no part in any of the
 * three.
 */
package app.route2;

import app.core2.CollectionUtils;
import app.payment6.Point2;
import app.presenter.CombinerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Route {
    public static final Route EMPTY = new Route(null, null);
    public final Long duration;
    public final Long distance;
    public String polyline;
    public List waypoints;

    /**
     * Copies duration, distance, polyline and route legs from the payment-side Route.
     */
    public Route(app.payment6.Route route) {
        this(Long.valueOf(route.duration), Long.valueOf(route.distance));
        this.polyline = route.route;
        this.waypoints = route.routeLegs;
    }

    // Decodes the encoded polyline into points with a precision of 1e-5 degrees.
    public final ArrayList decodePolyline() {
        String str = this.polyline;
        // A null polyline gives null rather than an empty list, while an empty string gives an
        // empty list.
        if (str != null) {
            int length = str.length();
            ArrayList arrayList = new ArrayList<>();
            int index = 0;
            int latitude = 0;
            int longitude = 0;
            points:
            while (index < length) {
                // Both accumulators start at 1, and each character has 64 rather than 63
                // subtracted. A continuation chunk then carries an extra 31 in its 5-bit slot and
                // the final chunk carries one less, and these cancel to the plain 5-bit sum. E.g.
                // '?' yields 1 - 1 = 0, a zero delta.
                int longitudeValue = 1;
                int latitudeShift = 0;
                int latitudeValue = 1;
                while (true) {
                    int next = index + 1;
                    int latitudeChunk = str.charAt(index) - 64;
                    latitudeValue += latitudeChunk << latitudeShift;
                    latitudeShift += 5;
                    // A chunk under 31 (a character below '_') ends the value, and its low bit
                    // selects the sign. E.g. '@' gives value 1, which is odd, so the delta is ~0 =
                    // -1, i.e. -0.00001 degrees.
                    if (latitudeChunk < 31) {
                        latitude = ((latitudeValue & 1) != 0 ? ~(latitudeValue >> 1) : latitudeValue >> 1) + latitude;
                        int longitudeShift = 0;
                        while (true) {
                            // A string that ends inside a value makes charAt throw
                            // StringIndexOutOfBoundsException.
                            index = next + 1;
                            int longitudeChunk = str.charAt(next) - 64;
                            longitudeValue += longitudeChunk << longitudeShift;
                            longitudeShift += 5;
                            if (longitudeChunk < 31) {
                                longitude += (longitudeValue & 1) != 0 ? ~(longitudeValue >> 1) : longitudeValue >> 1;
                                // Latitude and longitude are running sums of deltas, so each point
                                // is offset from the one before it.
                                arrayList.add(new Point2(Double.valueOf(latitude * 1.0E-5d), Double.valueOf(longitude * 1.0E-5d)));
                                continue points;
                            }
                            next = index;
                        }
                    }
                    index = next;
                }
            }
            return arrayList;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (Objects.equals(this.duration, route.duration) && Objects.equals(this.distance, route.distance)
                    && Objects.equals(this.polyline, route.polyline)
                    && CollectionUtils.listsEqual(decodePolyline(), route.decodePolyline(), new CombinerFactory(16))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        Long l = this.duration;
        int i4 = 0;
        if (l != null) {
            i = l.hashCode();
        } else {
            i = 0;
        }
        int i5 = i * 31;
        Long l2 = this.distance;
        if (l2 != null) {
            i2 = l2.hashCode();
        } else {
            i2 = 0;
        }
        int i6 = (i5 + i2) * 31;
        String str = this.polyline;
        if (str != null) {
            i3 = str.hashCode();
        } else {
            i3 = 0;
        }
        int i7 = (i6 + i3) * 31;
        if (decodePolyline() != null) {
            i4 = decodePolyline().hashCode();
        }
        return i7 + i4;
    }

    @Override
    public final String toString() {
        Integer valueOf = decodePolyline() == null ? null : Integer.valueOf(decodePolyline().size());
        return "Route{duration=" + this.duration + ", distance=" + this.distance + ", polyline='" + this.polyline + "', points.size=" + valueOf + "}";
    }

    public Route(Long l, Long l2) {
        this.duration = l;
        this.distance = l2;
    }
}
