package analytics;

import static org.junit.Assert.assertEquals;

import analytics.events.DestinationEventWriter;
import analytics.events.StringEventWriter;
import org.junit.Test;

public class AnalyticsEventsTest {

    @Test
    public void writersFallBackForUnlistedKindsAndNameTheAddressType() {
        // the SMS code request logs its country code under kind 7, which no case lists
        EventParams params = new EventParams();
        new StringEventWriter("+49", 7).accept(params);
        assertEquals("+49", params.strings.get("phone_countrycode"));

        new DestinationEventWriter(3, 3).accept(params);
        assertEquals(2.0, params.values.get("order_dropoff_count"));
        new DestinationEventWriter(2, 4).accept(params);
        assertEquals(2.0, params.values.get("request_attempt"));
        new DestinationEventWriter(2, 1).accept(params);
        assertEquals("add_home", params.strings.get("type"));
        new DestinationEventWriter(2, 2).accept(params);
        assertEquals(3.0, params.values.get("order_dropoff_index"));
        new StringEventWriter("declined", 5).accept(params);
        assertEquals("declined", params.strings.get("verification_error_local"));
    }
}
