package app.events;

/**
 * The button actions that a bottom sheet event pairs with their payload. No caller names a
 * constant.
 */
public enum ButtonEvent {
}
