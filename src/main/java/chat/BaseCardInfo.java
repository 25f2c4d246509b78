/*
 * Marker interface adding no members to ItemContract; ChatSendHandler.bind casts contracts through
 * it.
 */
package chat;

import items.ItemContract;

public interface BaseCardInfo extends ItemContract {
}
