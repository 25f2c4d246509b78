package endpoint.cache;

/**
 * The value FieldProvider id 1 hands out from ActionsHolder.cacheEndpoint; callers only pass it on.
 */
public interface CacheEndpoint {
}
