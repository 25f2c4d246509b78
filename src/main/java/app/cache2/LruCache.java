/*
 * A map kept in access order, so every read moves an entry to the end, which drops its least
 * recently used entry once size exceeds config.maxSize.
 */
package app.cache2;

import app.core2.CacheConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
    public final CacheConfig config;

    public LruCache(CacheConfig config, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > this.config.maxSize;
    }
}
