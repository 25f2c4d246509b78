package chat;

/**
 * Marks a row holder of the chat list (a message bubble with its text and time); it declares
 * nothing of its own.
 */
public interface ChatItem {
}
