/*
 * Four constants, EXIT at ordinal zero through SELECT_HINT at three.
 */
package app.ui.actions;

public enum AddressAction {
    EXIT,
    ADDRESS_VALUE_CHANGED,
    SELECT_POINT_ON_MAP,
    SELECT_HINT
}
