package app.ui.actions;

/**
 * Ordinals run zero to four: EXIT, SAVE, CHANGE_NAME, SELECT_PLACE_TYPE, EDIT_ADDRESS.
 */
public enum PlaceEditAction {
    EXIT,
    SAVE,
    CHANGE_NAME,
    SELECT_PLACE_TYPE,
    EDIT_ADDRESS
}
