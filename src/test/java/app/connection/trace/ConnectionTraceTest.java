package app.connection.trace;

import static org.junit.Assert.assertEquals;

import app.core.EventLogger;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ConnectionTraceTest {
    @Test
    public void aTraceStartsWithZeroEndpointCountsAndMovesOnlyOneStepForward() {
        Map<String, Object> values = new HashMap<>();
        ConnectionTrace trace = new ConnectionTrace(new EventLogger() {
            @Override public void putLong(String name, long value) { values.put(name, value); }
            @Override public void putString(String name, String value) { values.put(name, value); }
            @Override public void send() { }
        });
        assertEquals(0L, values.get("failed_endpoints"));
        assertEquals(0L, values.get("started_endpoints"));

        trace.advanceState(3);
        assertEquals(1, trace.state);
        trace.advanceState(2);
        trace.advanceState(3);
        assertEquals(3, trace.state);
        trace.advanceState(2);
        trace.advanceState(3);
        assertEquals(3, trace.state);
    }
}
