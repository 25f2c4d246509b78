package app.base;

/**
 * Why a screen is being left. The order confirmation screen keeps the reason it exits with: BACK
 * always slides it out left to right, and PICKUP_LOCATION (leaving to pick the pickup point on the
 * map) hides and releases the pickup overlay of the main screen when the screen stops.
 */
public enum ExitReason {
    BACK,
    PICKUP_LOCATION
}
