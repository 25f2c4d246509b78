package app.payment6;

/**
 * Order timeout kinds with no explicit codes; their order sets their ordinal values.
 */
public enum OrderTimeoutType {
    SEARCH_EXPIRE,
    ARCHIVE,
    PREBOOKING_TIME_SOON,
    PREBOOKING_EXPIRED,
    WAITING_FOR_ACTION_EXPIRED,
}
