package connections;

/**
 * Plain stand-in for the payment SDK's events of its light financial connections screen (outside
 * code): a page to load (LoadUrlEvent), a page to open in a browser tab (OpenUrlEvent) or the
 * flow's end with its result (FinishEvent).
 */
public abstract class ConnectionsEvent {
}
