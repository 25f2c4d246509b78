/*
 * Enumerates trip commands: use or change coupon, details, sharing and cancellation.
 */
package app.order.ui;

public enum TripAction {
    USE_COUPON,
    CHANGE_COUPON,
    SHOW_TRIP_DETAILS,
    SHARE_ORDER,
    CANCEL_TRIP
}
