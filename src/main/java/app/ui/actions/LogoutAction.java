/*
 * A single constant, LOGOUT_CONFIRMED; unlike most enums here it has no EXIT.
 */
package app.ui.actions;

public enum LogoutAction {
    LOGOUT_CONFIRMED
}
