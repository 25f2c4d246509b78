package deferred;

/**
 * Called once a component that may come late is available, with the provider that hands it out.
 */
public interface DeferredCallback {
    void handleDeferred(ValueProvider provider);
}
