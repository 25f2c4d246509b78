package app.listeners;

/**
 * The endpoint manager's listener: NetworkStateTracker takes it, checks it is there and wraps
 * it in an EndpointCallback.
 */
public interface EndpointListener {
}
