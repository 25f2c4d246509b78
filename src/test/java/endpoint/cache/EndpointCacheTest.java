package endpoint.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core7.ConnectionsAccount;
import endpoint.entry.CacheEntry;
import org.junit.Test;

public class EndpointCacheTest {
    @Test
    public void tokenIsStaleWhenMissingOrExpiringWithinAnHour() {
        EndpointCache cache = new EndpointCache(new ConnectionsAccount());
        long now = System.currentTimeMillis() / 1000;
        assertFalse(cache.isStale(new CacheEntry("token", now, 7200)));
        assertTrue(cache.isStale(new CacheEntry("token", now, 1800)));
        assertTrue(cache.isStale(new CacheEntry(null, now, 7200)));
    }
}
