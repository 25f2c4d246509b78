package directory;

/**
 * An entry of the directory caches that holds nothing of the session: when the session ends there
 * is nothing in it to drop, and the clearing task only checks that it is there.
 */
public final class CacheEntry {
}
