package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class PrefixedStorageTest {
    static final class MemoryStore implements KeyValueStore {
        final Map<String, String> values = new HashMap<>();

        @Override public String getString(String key) { return values.get(key); }
        @Override public void putString(String key, String value) { values.put(key, value); }
        @Override public void remove(String key) { values.remove(key); }
        @Override public void clear() { values.clear(); }
    }

    @Test
    public void prefixedStoreClearsOnlyTheKeysWrittenThroughIt() {
        MemoryStore delegate = new MemoryStore();
        delegate.putString("other", "kept");
        PrefixedStorage storage = new PrefixedStorage(delegate, "cfg");
        storage.putString("a", "1");
        storage.putString("b", "2");
        storage.putString("c", "3");
        storage.remove("c");

        assertEquals("1", storage.getString("a"));
        assertEquals("1", delegate.getString("cfg_a"));
        assertNull(delegate.getString("cfg_c"));

        storage.clear();
        assertNull(storage.getString("a"));
        assertEquals(Map.of("other", "kept"), delegate.values);
    }

    @Test
    public void unprefixedStoreKeepsThePreservedKeysAcrossClear() {
        MemoryStore delegate = new MemoryStore();
        PrefixedStorage storage = new PrefixedStorage(delegate);
        storage.putString("INSTALLATION_ID_TAG", "install-1");
        storage.putString("session", "s");

        assertEquals("s", delegate.getString("session"));
        storage.clear();
        assertNull(storage.getString("session"));
        assertEquals("install-1", storage.getString("INSTALLATION_ID_TAG"));
    }
}
