package endpoint.entry;

/**
 * A stored auth token with the time it was issued and how long it lives, both in seconds.
 */
public final class CacheEntry {
    public final String token;
    public final long timestamp;
    public final long ttl;

    public CacheEntry(String token, long timestamp, long ttl) {
        this.token = token;
        this.timestamp = timestamp;
        this.ttl = ttl;
    }

    @Override
    public String toString() {
        return "CacheEntry{timestamp=" + timestamp + ", ttl=" + ttl + "}";
    }
}
