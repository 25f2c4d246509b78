package chat;

/**
 * The chat screen (ChatActivity) as the chat flow sees it. The screen builds its parts lazily and
 * shows them itself, so it declares nothing of its own.
 */
public interface ChatScreen {
}
