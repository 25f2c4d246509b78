package app.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.messages.NearbyPlace;
import org.junit.Test;

public class NearbyPlaceItemTest {

    private static NearbyPlaceItem item(String placeId) {
        NearbyPlace place = new NearbyPlace();
        place.placeId = placeId;
        return new NearbyPlaceItem(place);
    }

    @Test
    public void itemsAreTheSameWhenTheirPlaceIdsAre() {
        assertEquals(item("p1"), item("p1"));
        assertEquals(item("p1").hashCode(), item("p1").hashCode());
        assertNotEquals(item("p1"), item("p2"));
        assertNotEquals(item("p1"), "p1");
    }
}
