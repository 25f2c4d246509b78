package analytics.events;

import static org.junit.Assert.assertEquals;

import analytics.EventParams;
import app.places.PlaceType;
import org.junit.Test;

public class WaypointWriterTest {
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
}
