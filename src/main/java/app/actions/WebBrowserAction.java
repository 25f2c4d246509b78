package app.actions;

/**
 * Actions of the web browser screen; SimpleScreen finishes on EXIT.
 */
public enum WebBrowserAction {
    EXIT
}
