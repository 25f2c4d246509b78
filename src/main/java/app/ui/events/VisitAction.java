package app.ui.events;

/**
 * The visit actions that an action event pairs with their payload. No caller names a
 * constant.
 */
public enum VisitAction {
}
