/*
 * Geometry helpers for latitude/longitude points and for Square boxes, which are given as a centre
 * point plus a full latitude and longitude span. Boxes are built by collecting corner extremes and
 * turning them back into a centre with normalizedPoint, which also wraps coordinates that cross
 * the antimeridian or a pole; northEast and southWest go the other way by offsetting the centre by
 * half the span. Distances come from the iterative Vincenty solver, which distanceMeters,
 * markerFor and sameItem rely on, while offsetPoint uses a spherical destination formula. The
 * comparison helpers treat two nulls as equal.
 */
package app.core2;

import java.util.Collection;
import java.util.Objects;

import logging.Logger2;
import app.payment6.Address2;
import app.payment6.Location2;
import app.payment6.LocationProvider;
import app.payment6.Point2;
import app.payment6.Span;
import app.payment6.Square;
import app.payment6.Waypoint;

public abstract class GeoMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Logger2.forClass(GeoMath.class);
    }

    /**
     * Tracks the extremes of the non-null points: d2 and d are the minimum and maximum latitude,
     * d1 and d3 the minimum and maximum longitude. The flag i stays 1 until a point is seen, so an
     * input with no non-null points returns null. Example: (10, 20) and (14, 30) give centre (12,
     * 25) and span (4, 10).
     */
    public static Square boundingBox(Collection points) {
        int i = 1;
        double d = 0.000000000000;
        double d1 = 0.000000000000;
        double d2 = 0.000000000000;
        double d3 = 0.000000000000;
        for (Point2 point : (Collection<Point2>) points) {
            if (point != null) {
                double d5 = point.latitude;
                double d4 = point.longitude;

                if (i != 0) {
                    i = 0;
                    d2 = d5;
                    d = d2;
                    d1 = d4;
                    d3 = d1;
                } else {
                    d2 = Math.min(d2, d5);
                    d1 = Math.min(d1, d4);
                    d = Math.max(d, d5);
                    d3 = Math.max(d3, d4);
                }
            }
        }
        if (i != 0) {
            return null;
        } else {
            return new Square(normalizedPoint(d2, d1, (d - d2) / 2.000000000000, (d3 - d1) / 2.000000000000), new Span(Double.valueOf(d - d2), Double.valueOf(d3 - d1)));
        }
    }

    /**
     * Offsets the centre the given meters in each direction, so each span covers twice the
     * distance: a latMeters of 1000 yields a latitude span of about 0.018 degrees.
     */
    public static Square boxAround(Point2 center, double latMeters, double lngMeters) {
        Point2 south;
        Point2 north;
        Point2 east;
        Point2 west;
        south = offsetPoint(center, 180.000, latMeters);
        north = offsetPoint(center, 0.000000000000, latMeters);
        east = offsetPoint(center, 90.000000000000, lngMeters);
        west = offsetPoint(center, -90.000000000000, lngMeters);

        return new Square(center, new Span(Double.valueOf(north.latitude - south.latitude), Double.valueOf(east.longitude - west.longitude)));
    }

    /**
     * Takes the outer extremes of each non-null square's south-west and north-east corners and
     * rebuilds the centre and span the same way boundingBox does; if no square is non-null, i
     * stays true and the result is null.
     */
    public static Square unionBox(Square... squares) {
        Point2 ne;
        Point2 sw;
        boolean i = true;
        double minLat = 0, maxLat = 0, minLng = 0, maxLng = 0;

        for (Square s : squares) {
            if (s != null) {
                ne = northEast(s);
                sw = southWest(s);
                if (i != false) {
                    minLat = sw.latitude;
                    minLng = sw.longitude;
                    maxLat = ne.latitude;
                    maxLng = ne.longitude;
                    i = false;
                } else {
                    minLat = Math.min(minLat, sw.latitude);
                    minLng = Math.min(minLng, sw.longitude);
                    maxLat = Math.max(maxLat, ne.latitude);
                    maxLng = Math.max(maxLng, ne.longitude);
                }
            }
        }

        return i ? null : new Square(normalizedPoint(minLat, minLng, (maxLat - minLat) / 2.0,
                (maxLng - minLng) / 2.0), new Span(Double.valueOf(maxLat - minLat), Double.valueOf(maxLng - minLng)));
    }

    /**
     * Vincenty inverse formula on the WGS84 ellipsoid. Writes the distance in meters to results[0],
     * and, if there is room, the initial bearing to results[1] and the final bearing to results[2].
     */
    public static void vincentyInverse(double lat1, double lon1, double lat2, double lon2, float[] results) {
        // Reduced latitudes: degrees are turned into radians and the tangent is scaled by the
        // ellipsoid's one-minus-flattening factor.
        double u1 = Math.atan(Math.tan(lat1 * 0.017453292519943295) * 0.996647189328169);
        double u2 = Math.atan(Math.tan(lat2 * 0.017453292519943295) * 0.996647189328169);
        double cosU1 = Math.cos(u1);
        double cosU2 = Math.cos(u2);
        double sinU1 = Math.sin(u1);
        double sinU2 = Math.sin(u2);
        double cosU1cosU2 = cosU1 * cosU2;
        double sinU1sinU2 = sinU1 * sinU2;
        double lambda;
        // lonDiff stays fixed as the longitude difference in radians, while lambda starts from it
        // and is refined on each pass.
        double lonDiff = lambda = 0.017453292519943295 * lon2 - lon1 * 0.017453292519943295;
        int iter = 0;
        double cosLambda = 0.0;
        double bigA = 0.0;
        double sinLambda = 0.0;
        double sigma = 0.0;
        double deltaSigma = 0.0;
        // Runs at most 20 passes; if the tolerance is never met, the values from the last pass are
        // used as they stand.
        while (iter < 20) {
            cosLambda = Math.cos(lambda);
            sinLambda = Math.sin(lambda);
            double t1 = cosU2 * sinLambda;
            double t2 = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda;
            double sinSigma = Math.sqrt(t2 * t2 + t1 * t1);
            double cosSigma = cosU1cosU2 * cosLambda + sinU1sinU2;
            sigma = Math.atan2(sinSigma, cosSigma);
            double sinAlpha;
            // Coincident points give sinSigma 0, so sinAlpha is set to 0 instead of dividing by
            // zero.
            if (sinSigma == 0.0) {
                sinAlpha = 0.0;
            } else {
                sinAlpha = cosU1cosU2 * sinLambda / sinSigma;
            }
            double cosSqAlpha = 1.0 - sinAlpha * sinAlpha;
            double cos2SigmaM;
            // cosSqAlpha is 0 for a line along the equator, where cos2SigmaM is taken as 0 instead
            // of dividing.
            if (cosSqAlpha == 0.0) {
                cos2SigmaM = 0.0;
            } else {
                cos2SigmaM = cosSigma - sinU1sinU2 * 2.0 / cosSqAlpha;
            }
            double uSq = 0.006739496756586903 * cosSqAlpha;
            bigA = (((320.0 - 175.0 * uSq) * uSq + -768.0) * uSq + 4096.0) * (uSq / 16384.0) + 1.0;
            double bigB = (((74.0 - 47.0 * uSq) * uSq + -128.0) * uSq + 256.0) * (uSq / 1024.0);
            double bigC = ((4.0 - cosSqAlpha * 3.0) * 0.0033528106718309896 + 4.0) * (0.00020955066698943685 * cosSqAlpha);
            double cos2SigmaMSq = cos2SigmaM * cos2SigmaM;
            deltaSigma = (((cos2SigmaMSq * 2.0 + -1.0) * cosSigma - (cos2SigmaMSq * 4.0 + -3.0) * ((sinSigma * 4.0 * sinSigma + -3.0) * (bigB / 6.0 * cos2SigmaM)))
                    * (bigB / 4.0) + cos2SigmaM) * (bigB * sinSigma);
            double lambdaNext = (((2.0 * cos2SigmaM * cos2SigmaM + -1.0) * (bigC * cosSigma) + cos2SigmaM) * (sinSigma * bigC) + sigma)
                    * ((1.0 - bigC) * 0.0033528106718309896 * sinAlpha) + lonDiff;
            // Stops once the relative change is below 1e-12. The break comes before lambda is
            // replaced, so the sinLambda and cosLambda used for the bearings match the pass that
            // produced sigma and deltaSigma.
            if (Math.abs((lambdaNext - lambda) / lambdaNext) < 1e-12) {
                break;
            }
            iter++;
            lambda = lambdaNext;
        }
        // The distance is the ellipsoid's semi-minor axis in meters times A times (sigma minus
        // deltaSigma); results must hold at least one slot.
        results[0] = (float) (6.3567523142E06 * bigA * (sigma - deltaSigma));
        // Bearings are filled only when the array has room, in degrees clockwise from north.
        // Negative atan2 results are shifted into the 0 to 360 range, so -45 becomes 315.
        if (results.length > 1) {
            double cosU1sinU2 = cosU1 * sinU2;
            float firstBearing = (float) ((float) Math.atan2(cosU2 * sinLambda, cosU1sinU2 - sinU1 * cosU2 * cosLambda) * 57.29577951308232);
            results[1] = firstBearing < 0.0F ? firstBearing + 360.0F : firstBearing;
            if (results.length > 2) {
                float finalBearing = (float) ((float) Math.atan2(cosU1 * sinLambda, cosU1sinU2 * cosLambda + -sinU1 * cosU2) * 57.29577951308232);
                results[2] = finalBearing < 0.0F ? finalBearing + 360.0F : finalBearing;
            }
        }
    }

    public static void vincentyInverse(Point2 from, Point2 to, float[] v) {
        vincentyInverse(from.latitude, from.longitude, to.latitude, to.longitude, v);
    }

    /**
     * A one-element array makes vincentyInverse return only the distance and skip both bearings.
     */
    public static float distanceMeters(Location2 l1, Location2 l2) {
        float[] v = new float[1];
        vincentyInverse(l1.latitude, l1.longitude, l2.latitude, l2.longitude, v);
        return v[0];
    }

    public static float distanceMeters(Point2 from, Point2 to) {
        float[] v = new float[1];
        vincentyInverse(from, to, v);
        return v[0];
    }

    /**
     * Returns null for a null point; otherwise it stamps the current wall-clock time in
     * milliseconds and sets the provider to ADDRESS.
     */
    public static Location2 newTimedPoint(Point2 p, float accuracy) {
        if (p != null) {
            Location2 l = new Location2(p.latitude, p.longitude, System.currentTimeMillis());
            l.provider = LocationProvider.ADDRESS;
            l.accuracy = (accuracy);
            return l;
        }
        return null;
    }

    /**
     * With bounds, accuracy becomes the distance from the south-west corner to the bounds centre,
     * which is about half the box diagonal. Without bounds, a house number sets it to 0; otherwise
     * the caller's value is kept. The marker is always placed at address.point, not at the bounds
     * centre, so a null point gives a null result.
     */
    public static Location2 markerFor(Address2 address, float accuracy) {
        Square b = address.bounds;
        Point2 center;
        if (b != null) {
            Point2 sw = southWest(b);
            center = address.bounds.point;
            float[] meters = new float[1];

            vincentyInverse(sw, center, meters);
            accuracy = meters[0];

        } else if (address.houseNumber != null) {
            accuracy = 0.0f;
        }

        center = address.point;

        return newTimedPoint(center, accuracy);
    }

    /**
     * Moves from the centre by half of each span; southWest does the same with negated halves, and
     * both wrap through normalizedPoint.
     */
    public static Point2 northEast(Square b) {
        Point2 point = b.point;
        double d = b.span.latitude;
        double d2 = b.span.longitude;
        return offsetBy(point, d / 2.000000000, d2 / 2.000000000);
    }

    public static Point2 toLatLng(Location2 location) {
        if (location == null) {
            return null;
        }
        return new Point2(location.latitude, location.longitude);
    }

    public static Point2 pointOf(Waypoint waypoint) {
        if (waypoint == null) {
            return null;
        }
        return toLatLng(waypoint.location);
    }

    public static Point2 southWest(Square b) {
        Point2 point = b.point;
        double d = b.span.latitude;
        double d2 = b.span.longitude;
        return offsetBy(point, -d / 2.000000000, -d2 / 2.000000000);
    }

    /**
     * The first test compares Double references, so the same object or two nulls count as equal.
     * Otherwise the values match when their truncated millionths agree: 1.0000004 and 1.0000009
     * both become 1000000 and match, while 0.9999999 becomes 999999 and does not match 1.0.
     */
    public static boolean approxEquals(Double d1, Double d2) {
        boolean ret = true;
        if (d1 != d2) {
            if (d1 != null && d2 != null) {
                ret = ((int) (1000000 * d1)) == ((int) (1000000 * d2));
            } else {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Unlike sameMarker, the coordinates must be exactly equal here, and time and accuracy are
     * ignored.
     */
    public static boolean sameLocation(Location2 location1, Location2 location2) {
        if (location1 == null && location2 == null) {
            return true;
        }
        if (location1 == null || location2 == null) {
            return false;
        }
        return location1.latitude.equals(location2.latitude) && location1.longitude.equals(location2.longitude);
    }

    /**
     * The flag z adds an exact timestamp check. Accuracy must match exactly via Float.compare,
     * while the coordinates only need to agree to six decimal places.
     */
    public static boolean sameMarker(Location2 location1, Location2 location2, boolean z) {
        if (location1 == location2) {
            return true;
        }
        if (location1 == null || location2 == null || ((z && !Objects.equals(location1.time, location2.time)) || Float.compare(location2.accuracy, location1.accuracy) != 0 || !approxEquals(location1.latitude, location2.latitude))) {
            return false;
        }
        return approxEquals(location1.longitude, location2.longitude);
    }

    public static boolean samePosition(Point2 point1, Point2 point2) {
        if (point1 == point2) {
            return true;
        }
        if (point1 == null || point2 == null || !approxEquals(point1.latitude, point2.latitude)) {
            return false;
        }
        return approxEquals(point1.longitude, point2.longitude);
    }

    /**
     * Two waypoints match when their name, type and marker (ignoring time) agree, and their
     * addresses are both absent, the same object, or equal in every listed text field with points
     * under 200 meters apart.
     */
    public static boolean sameItem(Waypoint waypoint1, Waypoint waypoint2) {
        boolean result = true;
        if (waypoint1 != waypoint2) {
            if (waypoint1 == null || waypoint2 == null || !Objects.equals(waypoint1.displayName, waypoint2.displayName) || waypoint1.type != waypoint2.type || !GeoMath.sameMarker(waypoint1.location, waypoint2.location, false)) {
                return false;
            }

            Address2 a1 = waypoint1.address;
            Address2 a2 = waypoint2.address;
            if (a1 != a2) {
                if (a1 == null || a2 == null || !Objects.equals(a1.city, a2.city) || !Objects.equals(a1.country, a2.country) || !Objects.equals(a1.countryCode, a2.countryCode) || !Objects.equals(a1.district, a2.district) || !Objects.equals(a1.houseNumber, a2.houseNumber) || !Objects.equals(a1.premise, a2.premise) || !Objects.equals(a1.locality, a2.locality) || !Objects.equals(a1.postCode, a2.postCode) || !Objects.equals(a1.province, a2.province) || !Objects.equals(a1.referenceId, a2.referenceId) || !Objects.equals(a1.street, a2.street) || !Objects.equals(a1.subLocality, a2.subLocality) || GeoMath.distanceMeters(a1.point, a2.point) >= 200.0F) {
                    return false;
                }
            }
        }
        return result;
    }

    /**
     * Spherical destination formula on a 6371 km mean radius, with the bearing in degrees
     * clockwise from north and the distance in meters. Example: from (0, 0) at bearing 0, 111195 m
     * is an angle of about 0.01745 radians and lands near (1, 0).
     */
    public static Point2 offsetPoint(Point2 point, double bearing, double distance) {
        double lat1 = point.latitude / 180.000000000000 * 3.141592653589793;
        double lng1 = point.longitude / 180.000000000000 * 3.141592653589793;
        double brng = bearing / 180.000000000000 * 3.141592653589793;
        double sinLat1 = Math.sin(lat1);
        double angular = distance / 6.371E06;
        double d7 = Math.cos(angular) * sinLat1;
        double cosLat1 = Math.cos(lat1);
        double d8 = Math.sin(angular) * cosLat1;
        double lat2 = Math.asin(Math.cos(brng) * d8 + d7);
        double d10 = Math.cos(lat1) * (Math.sin(angular) * Math.sin(brng));
        double lng2 = Math.atan2(d10, Math.cos(angular) - Math.sin(lat2) * Math.sin(lat1)) + lng1;
        return new Point2(Double.valueOf(lat2 / 3.141592653589793 * 180.000000000000),
                Double.valueOf(lng2 / 3.141592653589793 * 180.000000000000));
    }

    /**
     * Adds the offsets, then wraps. Java's % keeps the sign of its operand, so longitude is first
     * reduced below 360 in size and then moved into -180 to 180. Latitude beyond 180 or beyond 90
     * is reflected, and each reflection toggles flipped; a net flip moves the longitude to the
     * opposite meridian. Example: latitude 80 plus 20 gives 100, which reflects to 80, and
     * longitude 10 becomes -170.
     */
    public static Point2 normalizedPoint(double latitude, double longitude, double dLat, double dLng) {
        double lat = (latitude + dLat) % 360.000000000000;
        double lng = (longitude + dLng) % 360.000000000000;
        if (lng > 180.000 || lng < -180.000) {
            lng += lng > 180.000000000000 ? -360.000000000000 : 360.00000000000;
        }
        int flipped;
        if (!(lat > 180.000000000000) && !(lat < -180.000000000000)) {
            flipped = 0;
        } else {
            if (lat > 180.0) {
                lat = -lat + 180.000000000000;
            } else {
                lat = -lat - 180.000000000000;
            }
            flipped = 1;
        }
        if (lat > 90.000000000000 || lat < -90.000000000000) {
            if (lat > 90.000000000000) {
                lat = -lat + 180.000000000000;
            } else {
                lat = -lat - 180.000000000000;
            }
            flipped ^= 1;
        }
        if (flipped != 0) {
            lng += lng < 0.000000000000 ? 180.000000000000 : -180.000000000000;
        }
        double[] dArr = new double[]{lat, lng};
        lat = dArr[0];
        lng = dArr[1];
        return new Point2(Double.valueOf(lat), Double.valueOf(lng));
    }

    /**
     * The offsets here are in degrees, not meters as in offsetPoint.
     */
    public static Point2 offsetBy(Point2 point, double d, double d2) {
        Point2 p = point;
        double d3 = p.latitude;
        double d4 = p.longitude;
        return normalizedPoint(d3, d4, d, d2);
    }

    /**
     * Returns meters per second because the timestamps are in milliseconds: 100 m over 20000 ms
     * gives 5. Equal timestamps make this float division give infinity or NaN instead of throwing.
     */
    public static float speed(Location2 a, Location2 b) {
        return distanceMeters(a, b) / (b.time - a.time) * 1000.0F;
    }
}
