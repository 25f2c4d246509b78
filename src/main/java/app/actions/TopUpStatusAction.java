package app.actions;

/**
 * Actions of the top-up status screen; SimpleScreen finishes on EXIT.
 */
public enum TopUpStatusAction {
    EXIT
}
