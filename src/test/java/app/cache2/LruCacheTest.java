package app.cache2;

import static org.junit.Assert.assertEquals;

import app.core2.CacheConfig;
import java.util.List;
import org.junit.Test;

public class LruCacheTest {

    @Test
    public void overTheConfiguredSizeTheLeastRecentlyReadEntryGoes() {
        LruCache cache = new CacheConfig(2, 4).cache;
        cache.put("a", 1);
        cache.put("b", 2);
        cache.get("a");
        cache.put("c", 3);
        assertEquals(List.of("a", "c"), List.copyOf(cache.keySet()));
    }
}
