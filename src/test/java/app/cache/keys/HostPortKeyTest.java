package app.cache.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class HostPortKeyTest {
    @Test
    public void keysMatchOnBothPartsAndNeverMatchAPlainHostKey() {
        Map<Object, String> cache = new HashMap<>();
        cache.put(new HostPortKey("12 min", "Comfort"), "icon");
        assertEquals("icon", cache.get(new HostPortKey("12 min", "Comfort")));

        assertNotEquals(new HostPortKey("12 min", "Comfort"), new HostPortKey("12 min", "Economy"));
        assertNotEquals(new HostPortKey("12 min", "Comfort"), new HostPortKey("5 min", "Comfort"));
        assertNotEquals(new HostPortKey("12 min", null), new BaseKey("12 min"));
    }
}
