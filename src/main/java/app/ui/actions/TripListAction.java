/*
 * Four constants: EXIT, SELECT_TRIP, SHOW_MORE and CALL_TO_DRIVER, ordinals zero to three.
 */
package app.ui.actions;

public enum TripListAction {
    EXIT,
    SELECT_TRIP,
    SHOW_MORE,
    CALL_TO_DRIVER
}
