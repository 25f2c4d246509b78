package deferred;

/**
 * Hands out a component that became available late (see DeferredCallback).
 */
public interface ValueProvider {
    Object get();
}
