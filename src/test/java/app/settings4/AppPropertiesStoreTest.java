package app.settings4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class AppPropertiesStoreTest {
    static final class CountingStore implements KeyValueStore {
        final Map<String, String> values = new HashMap<>();
        int writes;

        @Override public String getString(String key) { return values.get(key); }
        @Override public void putString(String key, String value) { writes++; values.put(key, value); }
        @Override public void remove(String key) { values.remove(key); }
        @Override public void clear() { values.clear(); }
    }

    @Test
    public void propertiesPersistOnlyOnRealChangesAndReloadFromTheStore() {
        CountingStore store = new CountingStore();
        AppPropertiesStore properties = new AppPropertiesStore(store);
        properties.setProperty("vpn", "0");
        properties.setProperty("vpn", "0");
        properties.setProperty("lang", null);
        assertEquals(1, store.writes);

        properties.setProperty("lang", "de");
        properties.setProperty("vpn", null);
        assertEquals(3, store.writes);

        AppPropertiesStore reloaded = new AppPropertiesStore(store);
        assertEquals("de", reloaded.properties.get("lang"));
        assertTrue(reloaded.properties.containsKey("vpn"));
        assertNull(reloaded.properties.get("vpn"));
    }

    @Test
    public void unreadableStoredTextStartsEmpty() {
        CountingStore store = new CountingStore();
        store.values.put("app_properties_map", "{broken");
        assertTrue(new AppPropertiesStore(store).properties.isEmpty());
    }
}
