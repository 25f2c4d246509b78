package app.actions;

/**
 * Actions of the image viewer screen; SimpleScreen finishes on EXIT.
 */
public enum ViewImageAction {
    EXIT
}
