package app.ui.actions;

/**
 * Ordinals run zero to five: EXIT, SAVE, CHANGE_NAME, SELECT_PLACE_TYPE, EDIT_ADDRESS and
 * DELETE_SAVED_PLACE, which CustomerEditPlacePresenter.onAction handles by deleting the saved place.
 */
public enum PlaceEditAction {
    EXIT,
    SAVE,
    CHANGE_NAME,
    SELECT_PLACE_TYPE,
    EDIT_ADDRESS,
    DELETE_SAVED_PLACE
}
