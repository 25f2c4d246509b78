package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map capped at 100 entries. With accessOrder true, reads refresh entries, giving
 * least-recently-used eviction; with false, the oldest insertion goes first.
 */
public final class LruCache<K, V> extends LinkedHashMap<K, V> {
    // Drops the eldest entry once the map holds more than 100 entries.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 100;
    }

    public LruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
