/*
 * Enumerates three contact screen commands: show progress, show trips, call.
 */
package app.order.ui;

public enum ContactAction {
    SHOW_PROGRESS,
    SHOW_TRIPS,
    CALL
}
