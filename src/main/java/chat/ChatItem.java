package chat;

/**
 * Marks a row holder of the chat list (a message bubble with its text and time): the item contract
 * that ChatSendHandler.bind casts through BaseCardInfo. It declares nothing of its own.
 */
public interface ChatItem extends BaseCardInfo {
}
