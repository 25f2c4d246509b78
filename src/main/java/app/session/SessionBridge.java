package app.session;

/**
 * The session link the core component hands the order screens (CoreComponent.getSessionBridge):
 * the coupon top-up, cancel-order and list flows check it for null and keep it as their session
 * state. They call nothing on it.
 */
public interface SessionBridge {
}
