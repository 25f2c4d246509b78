/*
 * Four event constants for writing, validating and sending a new message.
 */
package app.events;

public enum MessageComposerEvent {
    NEW_MESSAGE_CHANGED, MESSAGE_VALIDATION_ERROR, SEND_NEW_MESSAGE, EXIT
}
