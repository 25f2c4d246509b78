package app.route2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.payment6.Point2;
import java.util.List;
import org.junit.Test;

/** The route the order summary draws: the server's encoded polyline decoded into points. */
public class RoutePolylineTest {
    private static Route route(String polyline) {
        app.payment6.Route wire = new app.payment6.Route();
        wire.duration = 600L;
        wire.distance = 5000L;
        wire.route = polyline;
        return new Route(wire);
    }

    private static void assertPoint(double lat, double lng, Object point) {
        assertEquals(lat, ((Point2) point).latitude, 1e-9);
        assertEquals(lng, ((Point2) point).longitude, 1e-9);
    }

    @Test
    public void anEncodedPolylineDecodesIntoPointsEachRelativeToTheOneBefore() {
        // The encoded polyline format's own worked example.
        List points = route("_p~iF~ps|U_ulLnnqC_mqNvxq`@").decodePolyline();
        assertEquals(3, points.size());
        assertPoint(38.5, -120.2, points.get(0));
        assertPoint(40.7, -120.95, points.get(1));
        assertPoint(43.252, -126.453, points.get(2));

        assertTrue(route("").decodePolyline().isEmpty());
        assertNull(Route.EMPTY.decodePolyline());
    }
}
