/*
 * Two constants: EXIT at ordinal zero and ITEM_SELECTED at ordinal one.
 */
package app.ui.actions;

public enum ItemAction {
    EXIT,
    ITEM_SELECTED
}
