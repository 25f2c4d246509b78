/*
 * A single constant, EXIT, so every value of this type is EXIT.
 */
package app.ui.actions;

public enum DismissOnlyAction {
    EXIT
}
