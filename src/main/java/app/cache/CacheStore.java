package app.cache;

/**
 * The app's cache store. The object graph makes one (StaticProviders.primary) and keeps it;
 * nothing reads from it yet, so it holds no entries.
 */
public final class CacheStore {
}
