package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.payment6.Address2;
import app.payment6.Location2;
import app.payment6.Point2;
import app.payment6.Span;
import app.payment6.Square;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class GeoMathTest {
    private static Point2 point(double lat, double lng) {
        return new Point2(lat, lng);
    }

    @Test
    public void boundingBoxIsCenteredOnTheExtremesOfTheNonNullPoints() {
        Square box = GeoMath.boundingBox(Arrays.asList(point(10, 40), null, point(20, 20), point(12, 30)));
        assertEquals(15.0, box.point.latitude, 1e-9);
        assertEquals(30.0, box.point.longitude, 1e-9);
        assertEquals(10.0, box.span.latitude, 1e-9);
        assertEquals(20.0, box.span.longitude, 1e-9);
        assertNull(GeoMath.boundingBox(Collections.singletonList(null)));

        Square union = GeoMath.unionBox(box, null, new Square(point(0, 0), new Span(2.0, 2.0)));
        assertEquals(-1.0, GeoMath.southWest(union).latitude, 1e-9);
        assertEquals(40.0, GeoMath.northEast(union).longitude, 1e-9);
        assertNull(GeoMath.unionBox((Square) null));
    }

    @Test
    public void vincentyGivesEllipsoidDistancesAndBearings() {
        float[] results = new float[3];
        GeoMath.vincentyInverse(0, 0, 0, 1, results);
        assertEquals(111319.49, results[0], 0.5);
        assertEquals(90.0, results[1], 1e-3);
        assertEquals(90.0, results[2], 1e-3);

        GeoMath.vincentyInverse(1, 0, 0, 0, results);
        assertEquals(110574.4, results[0], 0.5);
        assertEquals(180.0, results[1], 1e-3);

        GeoMath.vincentyInverse(0, 1, 0, 0, results);
        assertEquals(270.0, results[1], 1e-3);

        assertEquals(0.0f, GeoMath.distanceMeters(point(52, 13), point(52, 13)), 0.0f);
    }

    @Test
    public void offsetsFoldBackAcrossTheDateLineAndThePoles() {
        Point2 east = GeoMath.normalizedPoint(0, 170, 0, 20);
        assertEquals(-170.0, east.longitude, 1e-9);

        Point2 overPole = GeoMath.normalizedPoint(85, 10, 10, 0);
        assertEquals(85.0, overPole.latitude, 1e-9);
        assertEquals(-170.0, overPole.longitude, 1e-9);

        Square box = GeoMath.boxAround(point(0, 0), 1000, 500);
        assertEquals(0.0, box.point.latitude, 0.0);
        assertEquals(2000 / 6.371E06 * 180 / Math.PI, box.span.latitude, 1e-9);
        assertEquals(1000 / 6.371E06 * 180 / Math.PI, box.span.longitude, 1e-9);
    }

    @Test
    public void coordinatesMatchToSixTruncatedDecimals() {
        assertTrue(GeoMath.approxEquals(1.0000004, 1.0000009));
        assertFalse(GeoMath.approxEquals(0.9999999, 1.0));
        assertTrue(GeoMath.approxEquals(null, null));
        assertFalse(GeoMath.approxEquals(1.0, null));
        assertTrue(GeoMath.samePosition(point(1.0000001, 2), point(1.0000002, 2)));
        assertFalse(GeoMath.samePosition(point(1, 2), point(1, 2.00001)));
    }

    @Test
    public void waypointsMatchOnNameTypeMarkerAndAddressesUnder200Meters() {
        Waypoint a = waypoint(point(50, 10));
        Waypoint b = waypoint(point(50.001, 10));
        assertTrue(GeoMath.sameItem(a, b));

        b.address.point = point(50.002, 10);
        assertFalse(GeoMath.sameItem(a, b));

        Waypoint c = waypoint(point(50, 10));
        c.location.accuracy = 5;
        assertFalse(GeoMath.sameItem(a, c));

        Waypoint d = waypoint(point(50, 10));
        d.location.time = 99L;
        assertTrue(GeoMath.sameItem(a, d));
        assertFalse(GeoMath.sameMarker(a.location, d.location, true));
    }

    private static Waypoint waypoint(Point2 addressPoint) {
        Waypoint waypoint = new Waypoint(WaypointType.ADDRESS_POINT);
        waypoint.displayName = "Main St 1";
        waypoint.location = new Location2(50.0, 10.0, 1L);
        waypoint.address = new Address2();
        waypoint.address.street = "Main St";
        waypoint.address.point = addressPoint;
        return waypoint;
    }

    @Test
    public void markerAccuracyComesFromBoundsOrHouseNumber() {
        Address2 address = new Address2();
        address.point = point(50, 10);
        assertEquals(7f, GeoMath.markerFor(address, 7f).accuracy, 0f);
        address.houseNumber = "1";
        Location2 exact = GeoMath.markerFor(address, 7f);
        assertEquals(0f, exact.accuracy, 0f);
        assertEquals(50.0, exact.latitude, 0.0);

        address.bounds = new Square(point(0, 0), new Span(0.0, 2.0));
        assertEquals(111319.49, GeoMath.markerFor(address, 7f).accuracy, 0.5);
    }
}
