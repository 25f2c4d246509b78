package app.ui.events;

/**
 * The conversation actions that a conversation event pairs with their payload. No caller names a
 * constant.
 */
public enum ConversationAction {
}
