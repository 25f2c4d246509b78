package cache;

/**
 * What the app component's order cache provider yields: TrackingProcessor casts the value to it
 * and sets it as the order tracker's cache.
 */
public interface OrderCache {
}
