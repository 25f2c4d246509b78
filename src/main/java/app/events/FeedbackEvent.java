package app.events;

/**
 * The feedback actions that an amend event pairs with their payload. No caller names a
 * constant.
 */
public enum FeedbackEvent {
}
