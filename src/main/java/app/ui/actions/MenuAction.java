/*
 * Two constants, SELECT_MENU_ITEM and TOGGLE_MENU; this enum has no EXIT constant.
 */
package app.ui.actions;

public enum MenuAction {
	SELECT_MENU_ITEM,
	TOGGLE_MENU
}
