/*
 * Holds the account storage and a one-hour margin for judging cached entries; isStale compares an
 * entry's expiry with the current time.
 */
package endpoint.cache;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.core7.ConnectionsAccount;
import endpoint.entry.CacheEntry;

public final class EndpointCache {
    public static final long ttlSeconds = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static EndpointCache instance;

    public EndpointCache(ConnectionsAccount entityProvider) {
        this.storage = entityProvider;
    }

    public final ConnectionsAccount storage;

    public final boolean isStale(CacheEntry cacheEntry) {
        // An entry is stale when it has no token or expires within ttlSeconds from now
        if (!TextUtils.isEmpty(cacheEntry.token)) {
            // Compared against seconds below, so timestamp plus ttl must be in seconds: with now
            // at 1,000,000 s, an entry expiring at 1,002,000 is stale because 1,002,000 <
            // 1,003,600.
            long expirationTime = cacheEntry.timestamp + cacheEntry.ttl;
            TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            ConnectionsAccount converter = storage;
            // getClass only forces a NullPointerException when storage is null; its result is
            // unused.
            converter.getClass();
            long currentTime = System.currentTimeMillis();
            return expirationTime < milliseconds.toSeconds(currentTime) + ttlSeconds;
        } else return true;
    }

}
