package app.ride.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core2.SortKey;
import org.junit.Test;

public class RouteStopTest {
    private static SortKey key(String name, String address) {
        SortKey key = new SortKey();
        key.major = name;
        key.minor = address;
        return key;
    }

    @Test
    public void onlyPickupAndFinalDropoffRowsAreTheSameRowAgainAndContentIsTheirNameAndAddress() {
        RouteStop pickup = new RouteStop(key("Home", "Main St 1"), StopType.PICKUP, -1);
        RouteStop movedPickup = new RouteStop(key("Home", "Main St 3"), StopType.PICKUP, 60);
        RouteStop stop = new RouteStop(key("Shop", "Elm St 2"), StopType.MIDDLE_DROPOFF, 120);
        RouteStop sameStop = new RouteStop(key("Shop", "Elm St 2"), StopType.MIDDLE_DROPOFF, 120);
        RouteStop end = new RouteStop(key("Work", "Oak St 9"), StopType.FINAL_DROPOFF, 300);

        assertTrue(pickup.matchesStopType(movedPickup));
        assertFalse(pickup.hasSameAddress(movedPickup));
        assertTrue(end.matchesStopType(new RouteStop(null, StopType.FINAL_DROPOFF, 0)));
        assertFalse(stop.matchesStopType(sameStop));
        assertTrue(stop.hasSameAddress(sameStop));
        assertFalse(pickup.matchesStopType(end));
    }
}
