package executors;

/**
 * Stand-in for the outside reactive library: the type of its pool scheduler, as GeocoderLocator
 * holds it. SharedDependencies.sharedExecutor (the library's executor scheduler, u90.k_2) is stored
 * under this type and handed on to the stream's Schedule operator. Callers call nothing on it.
 */
public interface PoolScheduler {
}
