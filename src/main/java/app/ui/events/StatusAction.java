/*
 * A single constant, so StatusAction has exactly one value.
 */
package app.ui.events;

public enum StatusAction {
    SHOW_STATUS
}
