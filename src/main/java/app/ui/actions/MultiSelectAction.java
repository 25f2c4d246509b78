/*
 * Four constants: EXIT, DESELECT_ALL, DONE and CHANGE_SELECTION, ordinals zero to three.
 */
package app.ui.actions;

public enum MultiSelectAction {
    EXIT,
    DESELECT_ALL,
    DONE,
    CHANGE_SELECTION
}
