package endpoint.cache;

/**
 * Stand-in for the push and analytics library's installation service (outside code): the handle
 * the performance module is built with. ServiceFactory takes it from its storage provider; nothing
 * here calls into it.
 */
public interface CacheApi {
}
