package app.ui.events;

/**
 * The phone number actions that a phone number event pairs with their payload. No caller names a
 * constant.
 */
public enum PhoneNumberAction {
}
