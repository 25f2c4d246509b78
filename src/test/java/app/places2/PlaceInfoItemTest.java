package app.places2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payment6.Waypoint;
import app.places.SavedPlace;
import org.junit.Test;

/** A saved place's row in the place sheet: the same row by place id, redrawn when name or address change. */
public class PlaceInfoItemTest {

    @Test
    public void sameRowByPlaceIdRedrawnOnNewNameOrAddress() {
        PlaceInfoItem home = new PlaceInfoItem(new SavedPlace(1, new Waypoint(), 0L), "Home", "Main St 1");
        PlaceInfoItem renamed = new PlaceInfoItem(new SavedPlace(1, new Waypoint(), 5L), "House", "Main St 1");
        PlaceInfoItem other = new PlaceInfoItem(new SavedPlace(2, new Waypoint(), 0L), "Home", "Main St 1");
        assertTrue(home.isSameItem(renamed));
        assertFalse(home.isSameItem(other));
        assertFalse(home.isSameContent(renamed));
        assertTrue(home.isSameContent(other));
        assertFalse(home.isSameContent(
                new PlaceInfoItem(new SavedPlace(1, new Waypoint(), 0L), "Home", "Main St 2")));
        assertFalse(home.isSameItem(new PlaceTypeItem(1)));
    }
}
