package app.cache;

import java.util.LinkedHashSet;

/**
 * Remembers the last few keys seen. touch records a key and tells whether it was already among
 * them, so a caller can drop repeats; the oldest key is forgotten once the capacity is passed.
 */
public final class RecentCache {
    public final int capacity;
    private final LinkedHashSet<Object> recent = new LinkedHashSet<>();

    public RecentCache(int capacity) {
        this.capacity = capacity;
    }

    public synchronized boolean touch(Object key) {
        boolean seen = recent.remove(key);
        recent.add(key);
        while (recent.size() > capacity) {
            recent.remove(recent.iterator().next());
        }
        return seen;
    }
}
