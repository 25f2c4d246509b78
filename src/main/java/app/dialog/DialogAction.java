/*
 * Enumerates ten dialog actions, from LOGOUT_ACCOUNT_OR_SWITCH_PROFILE to DOWNLOAD, as plain
 * constants.
 */
package app.dialog;

public enum DialogAction {
    LOGOUT_ACCOUNT_OR_SWITCH_PROFILE,
    LOGIN,
    RELOGIN,
    TRY_AGAIN,
    APP_UPDATE,
    REGISTER,
    RECONNECT_NOW,
    SKIP,
    OK,
    DOWNLOAD
}
