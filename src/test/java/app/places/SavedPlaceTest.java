package app.places;

import static org.junit.Assert.assertEquals;

import app.payment6.Waypoint;
import org.junit.Test;

public class SavedPlaceTest {
    @Test
    public void displayNamePrefersOwnNameThenPassengerNameThenWaypointName() {
        Waypoint waypoint = new Waypoint();
        waypoint.displayName = "Main St 1";
        SavedPlace place = new SavedPlace(1, waypoint, 0L);
        assertEquals("Main St 1", place.getDisplayName());
        waypoint.passengerDisplayName = "Office";
        assertEquals("Office", place.getDisplayName());
        place.name = "";
        assertEquals("Office", place.getDisplayName());
        place.name = "Work";
        assertEquals("Work", place.getDisplayName());
    }
}
