package app.payment6;

/**
 * The driver location the cancel request carries (CustomerCancelOrderFlow.submitCancelOrder):
 * null without a driver session, else the session's Location2, which is one. Its callers call
 * nothing on it.
 */
public interface GeoLocation {
}
