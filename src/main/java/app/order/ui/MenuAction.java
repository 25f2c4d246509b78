/*
 * Enumerates two menu commands: set the menu items or open a URL.
 */
package app.order.ui;

public enum MenuAction {
    SET_MENU_ITEMS,
    OPEN_URL
}
