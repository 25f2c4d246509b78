package app.core2;

import app.cache2.LruCache;

/**
 * Bounds a least-recently-used cache: cache drops its eldest entry once it holds more than
 * maxSize entries. initialCapacity sizes the map when it is made.
 */
public final class CacheConfig {
    public final int maxSize;
    public final LruCache cache;

    public CacheConfig(int maxSize, int initialCapacity) {
        this.maxSize = maxSize;
        this.cache = new LruCache(this, initialCapacity);
    }
}
