/*
 * Eleven constants; EXIT sits at ordinal zero and EXIT_BACK separately at five.
 */
package app.ui.actions;

public enum PickupAction {
    EXIT,
    SHOW_PICKUP_DETAILS,
    ORDER,
    CANCEL,
    CANCEL_CONFIRMED,
    EXIT_BACK,
    PICKUP_TIME,
    PICK_NEW_OR_OLD_TIME,
    PROCESS_LOCATION_SERVICES_RESULT,
    SET_STOP_POINT,
    UPDATE_PRICE
}
