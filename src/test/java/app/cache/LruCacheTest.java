package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LruCacheTest {

    @Test
    public void holdsAtMostAHundredEntriesDroppingTheEldest() {
        LruCache cache = new LruCache(16, 0.75f, true);
        for (int i = 0; i < 100; i++) {
            cache.put(i, i);
        }
        cache.get(0);
        cache.put(100, 100);
        assertEquals(100, cache.size());
        assertTrue(cache.containsKey(0));
        assertFalse(cache.containsKey(1));
    }
}
