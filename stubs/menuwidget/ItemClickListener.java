package menuwidget;

/**
 * Stand-in for the outside app-compat library: the listener a menu view hands its picked items to;
 * the menu callback it also is takes them.
 */
public interface ItemClickListener extends menu.MenuCallback {
}
