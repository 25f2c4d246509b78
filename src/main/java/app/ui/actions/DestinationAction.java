/*
 * Nine constants: pickup and destination each get VALUE_CHANGED and FOCUS_CHANGED variants.
 */
package app.ui.actions;

public enum DestinationAction {
    EXIT,
    CONFIRM,
    DELETE,
    PICKUP_VALUE_CHANGED,
    PICKUP_FOCUS_CHANGED,
    DESTINATION_VALUE_CHANGED,
    DESTINATION_FOCUS_CHANGED,
    SELECT_POINT_ON_MAP,
    SELECT_HINT
}
