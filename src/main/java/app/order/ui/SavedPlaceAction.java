/*
 * Enumerates saved place screen commands: info, saving, type list, edit and add states.
 */
package app.order.ui;

public enum SavedPlaceAction {
    SHOW_PLACE_INFO,
    ALLOW_SAVE,
    SHOW_SAVED_PLACE_TYPES,
    SHOW_EDIT_STATE,
    SHOW_ADD_STATE
}
