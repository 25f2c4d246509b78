package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import analytics.EventParams;
import app.payment6.ServiceType;
import app.places.PlaceType;
import org.junit.Test;

public class EventWritersTest {
    @Test
    public void aWaypointPickedFromTheListIsReportedWithAOneBasedPositionAndTheListSize() {
        EventParams params = new EventParams();
        PlaceType type = PlaceType.values()[0];

        new WaypointWriter(2, type, 0, 5).accept(params);

        assertEquals(2.0, params.values.get("waypoint_index"));
        assertEquals(1.0, params.values.get("index_in_list"));
        assertEquals(5.0, params.values.get("list_size"));
        assertEquals(type.toString(), params.strings.get("waypoint_type"));
    }

    @Test
    public void theCarouselViewReportsBothCountsAndWhetherAnyAddressExists() {
        EventParams some = new EventParams();
        new CountsWriter(0, 2).accept(some);
        assertEquals("true", some.strings.get("State"));
        assertEquals(0.0, some.values.get("saved_places_count"));
        assertEquals(2.0, some.values.get("recent_addresses_count"));

        EventParams none = new EventParams();
        new CountsWriter(0, 0).accept(none);
        assertEquals("false", none.strings.get("State"));
    }

    @Test
    public void deliveryOpenedByTheButtonNamesItsSourceWhileTheButtonShownDoesNot() {
        ServiceType type = ServiceType.values()[0];
        EventParams opened = new EventParams();
        new DeliveryTypeWriter(type, 0).accept(opened);
        assertEquals("button", opened.strings.get("source"));
        assertEquals(type.toString(), opened.strings.get("delivery_type"));

        EventParams shown = new EventParams();
        new DeliveryTypeWriter(type, 1).accept(shown);
        assertNull(shown.strings.get("source"));
        assertEquals(type.toString(), shown.strings.get("delivery_type"));
    }

    @Test
    public void aRatingIsReportedAsStarsAndAnyOtherKindAsATip() {
        EventParams rating = new EventParams();
        new TripRatingWriter(0, 4).accept(rating);
        assertEquals(4.0, rating.values.get("trip_rate_stars"));
        assertFalse(rating.values.containsKey("trip_tips_value"));

        EventParams tip = new EventParams();
        new TripRatingWriter(1, 50).accept(tip);
        assertEquals(50.0, tip.values.get("trip_tips_value"));
    }

    @Test
    public void aMapSelectionReportsTheFlagAndAOneBasedIndex() {
        EventParams params = new EventParams();
        new SelectionWriter(0, true).accept(params);

        assertEquals("true", params.strings.get("selected"));
        assertEquals(1.0, params.values.get("index"));
    }
}
