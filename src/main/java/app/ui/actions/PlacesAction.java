/*
 * Six constants, EXIT at ordinal zero through PLACES_SWIPE_DEMO_SHOWN at five.
 */
package app.ui.actions;

public enum PlacesAction {
    EXIT,
    ADD_PLACE,
    EDIT_PLACE,
    MOVE_PLACE,
    DELETE_PLACE,
    PLACES_SWIPE_DEMO_SHOWN
}
