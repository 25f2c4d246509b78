package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import analytics.EventBase;
import app.core3.AnalyticsTracker;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

/** A tap on the main screen's address carousel is tracked with the tapped element's type. */
public class CarouselAnalyticsTest {

    @After
    public void clearSink() {
        EventBase.sink = null;
    }

    @Test
    public void clickIsTrackedWithTheElementsTypeAndUnknownCodesAreRejected() {
        List<Object[]> events = new ArrayList<>();
        EventBase.sink = new AnalyticsTracker() {
            @Override
            public void logEvent(int type, String name, Map<String, String> strParams,
                                 Map<String, Double> decParams, Double revenue, String currency) {
                events.add(new Object[]{name, strParams});
            }
        };

        CarouselAnalytics.trackCarouselClick(2);
        CarouselAnalytics.trackCarouselClick(5);
        assertEquals(2, events.size());
        assertEquals("ca_main_address_carousel_click", events.get(0)[0]);
        assertEquals("add_home", ((Map) events.get(0)[1]).get("type"));
        assertEquals("recent", ((Map) events.get(1)[1]).get("type"));

        try {
            CarouselAnalytics.trackCarouselClick(6);
            fail();
        } catch (NullPointerException expected) {
        }
        assertEquals(2, events.size());
    }
}
