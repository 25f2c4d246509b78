package app.payment6;

/**
 * Order event kinds with no explicit codes; their order sets their ordinal values.
 */
public enum OrderEventType {
    ORDER_MODIFIED,
    UNASSIGNED_BY_DISPATCHER,
}
