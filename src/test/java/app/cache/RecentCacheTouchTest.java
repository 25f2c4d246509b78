package app.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecentCacheTouchTest {

    @Test
    public void repeatsAreSeenUntilPushedOut() {
        RecentCache cache = new RecentCache(2);
        assertFalse(cache.touch("a"));
        assertTrue(cache.touch("a"));
        assertFalse(cache.touch("b"));
        assertFalse(cache.touch("c"));
        // "a" was the oldest of three with room for two.
        assertFalse(cache.touch("a"));
        assertTrue(cache.touch("c"));
    }
}
