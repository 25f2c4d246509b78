package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.LinkedHashMap;
import org.junit.Test;

/** An analytics event goes out as a GET whose query carries its params. */
public class AnalyticsRequestTest {

    private static String query(String url) {
        return url.substring(url.indexOf('?') + 1);
    }

    @Test
    public void paramsBecomeAnEncodedQueryInOrderWithEmptyValuesLeftOut() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("event", "card tap");
        params.put("note", "");
        params.put("os", "android&35");

        AnalyticsRequest request = new AnalyticsRequest(params, new LinkedHashMap<>());

        assertEquals("event=card+tap&os=android%2635", query(request.getUrl()));
    }

    @Test
    public void noParamsLeaveNoQueryMark() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("note", "");

        assertFalse(new AnalyticsRequest(params, new LinkedHashMap<>()).getUrl().contains("?"));
    }
}
