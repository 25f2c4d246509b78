package app.ui.events;

/**
 * The filter actions that an add-profile event pairs with their payload. No caller names a
 * constant.
 */
public enum FilterAction {
}
