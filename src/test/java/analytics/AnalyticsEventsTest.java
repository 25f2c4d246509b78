package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.events.DestinationEventWriter;
import analytics.events.StringEventWriter;
import app.core3.AnalyticsTracker;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class AnalyticsEventsTest {

    /** Records what the facade hands to the tracker. */
    static final class Recorder implements AnalyticsTracker {
        final List<Object[]> events = new ArrayList<>();

        @Override
        public void logEvent(int type, String name, Map<String, String> strParams, Map<String, Double> decParams,
                             Double revenue, String currency) {
            events.add(new Object[]{type, name, strParams, decParams, revenue, currency});
        }
    }

    @After
    public void clearSink() {
        EventBase.sink = null;
    }

    @Test
    public void eventWithFlagReachesTheTrackerWithItsFlag() {
        Recorder recorder = new Recorder();
        EventBase.sink = recorder;

        // as AddCreditCardController sends it
        EventBase.log(EventBase.create("Card_AddLater", true));

        assertEquals(1, recorder.events.size());
        Object[] event = recorder.events.get(0);
        assertEquals("Card_AddLater", event[1]);
        assertEquals("true", ((Map) event[2]).get("sandbox"));
        assertTrue(((Map) event[3]).isEmpty());
    }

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
