package app.sorting;

import static org.junit.Assert.assertSame;

import app.messages.StopPoint;
import app.payment6.Point2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StopPointDistanceOrderTest {
    private static Point2 point(double lat, double lng) {
        Point2 p = new Point2();
        p.latitude = lat;
        p.longitude = lng;
        return p;
    }

    private static StopPoint stop(Point2 p) {
        StopPoint s = new StopPoint();
        s.point = p;
        return s;
    }

    @Test
    public void stopPointsSortNearestFirstAndUnlocatedLast() {
        StopPoint far = stop(point(52.0, 13.5));
        StopPoint near = stop(point(52.0, 13.01));
        StopPoint none = stop(null);
        List list = new ArrayList(Arrays.asList(none, far, near));
        list.sort(new DistanceComparator(point(52.0, 13.0), 1));
        assertSame(near, list.get(0));
        assertSame(far, list.get(1));
        assertSame(none, list.get(2));
    }
}
