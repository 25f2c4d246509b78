package app.ui.events;

/**
 * The choice actions that a choice event pairs with their payload. No caller names a
 * constant.
 */
public enum ChoiceAction {
}
