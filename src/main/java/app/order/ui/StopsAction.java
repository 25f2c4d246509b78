/*
 * Enumerates stops screen commands: list stops, swipe demo, allow adding, cannot-delete notice.
 */
package app.order.ui;

public enum StopsAction {
    SHOW_STOPS,
    SHOW_STOPS_SWIPE_DEMO,
    ALLOW_ADD,
    NOTIFY_CANT_DELETE_POINT
}
