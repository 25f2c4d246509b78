/*
 * Enumerates ride form commands for the toolbar, close button, pickup and destination fields,
 * progress, hints and availability.
 */
package app.order.ui;

public enum RideFormAction {
    SET_TOOLBAR_ACTION,
    SET_CLOSE_BUTTON_AS_CROSS,
    SHOW_TOOLBAR_ACTION,
    SHOW_PROGRESS,
    SET_PICKUP_STATE,
    SET_PICKUP_VALUE,
    SET_PICKUP_EDIT_VALUE,
    SET_DESTINATION_STATE,
    SET_DESTINATION_VALUE,
    SET_DESTINATION_EDIT_VALUE,
    SHOW_HINTS,
    /**
     * The trailing comma after the last constant is legal Java and adds no constant.
     */
    SHOW_SERVICE_AVAILABILITY,
}
