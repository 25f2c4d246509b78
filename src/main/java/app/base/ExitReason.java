package app.base;

/**
 * Why the order confirmation screen was left: BACK slides out to the right and PICKUP_LOCATION
 * opens the pickup location choice.
 */
public enum ExitReason {
    BACK,
    PICKUP_LOCATION
}
