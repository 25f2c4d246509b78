/*
 * Five messages screen constants: recipient type, listing, progress, limit error and input
 * clearing.
 */
package app.ui.events;

public enum MessagesAction {
    SET_RECIPIENT_TYPE,
    SHOW_MESSAGES,
    SHOW_PROGRESS,
    SHOW_MAX_MESSAGES_LIMIT_ERROR,
    CLEAR_INPUT
}
