package app.payment6;

/**
 * Driver and dispatch event kinds with no explicit codes, so only name and declaration order tell
 * them apart.
 */
public enum DriverEventType {
    DRIVER_ACCOUNT_ACTIVATED,
    DRIVER_ACCOUNT_SUSPENDED,
    ORDER_DISPATCHED_DRIVER_ASSIGNED,
    ORDER_DISPATCHED_TRIP_STARTED_EARLY,
    ORDER_DISPATCHED_DRIVER_ARRIVED,
    DRIVER_BALANCE_NEGATIVE,
}
