package endpoint.cache;

/**
 * Stand-in for the push and analytics library's installation service (outside code): the handle
 * the performance module is built with. The module's wiring holds it as ActionsHolder.cacheEndpoint
 * and hands it on (FieldProvider id 1) to the ServiceFactory; nothing here calls into it.
 */
public interface CacheApi {
}
