package app.places;

import static org.junit.Assert.assertEquals;

import app.payment6.Waypoint;
import org.junit.Test;

/** A place kept without a tag carries a RecentTag and is listed as recent; a favourite tag lists it as saved. */
public class RecentTagTest {

    @Test
    public void untaggedPlaceListedAsRecentFavouriteAsSaved() {
        assertEquals(PlaceType.RECENT,
                new SavedPlaceItem(new SavedPlace(1, new Waypoint(), 0L)).getType());
        assertEquals(PlaceType.SAVED, new SavedPlaceItem(
                new SavedPlace(2, new Waypoint(), 0L, new FavouriteTag(FavouriteKind.HOME))).getType());
    }
}
