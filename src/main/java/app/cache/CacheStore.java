package app.cache;

/**
 * The cache store a service context is built with. The object graph makes one
 * (StaticProviders.primary) and keeps it; nothing reads from it yet, so it holds no entries.
 */
public final class CacheStore {
}
