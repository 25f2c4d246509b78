/*
 * List item for one chat message with final fields. getType picks the row side from mine,
 * isSameItem matches items by option, and isSameContent compares name, timestamp and mine. Both
 * comparisons cast the other item, so a different Item type throws ClassCastException.
 */
package chat;

import checkout.OptionDetails;

import java.util.Objects;

import items.Item;

public final class MessageRecipientItem implements Item {
    public final OptionDetails option;
    public final String name;
    public final long timestamp;
    public final boolean mine;

    public MessageRecipientItem(OptionDetails option, String name, long timestamp, boolean isMine) {
        this.option = option;
        this.name = name;
        this.timestamp = timestamp;
        this.mine = isMine;
    }

    @Override
    public final Object getType() {
        return this.mine ? MessageSide.MY : MessageSide.RECIPIENT;
    }

    @Override
    public final boolean isSameItem(Item item) {
        MessageRecipientItem recipientItem = (MessageRecipientItem) item;
        // option must be non-null here, or equals throws NullPointerException.
        return this.option.equals(recipientItem.option);
    }

    @Override
    public final boolean isSameContent(Item item) {
        MessageRecipientItem recipientItem = (MessageRecipientItem) item;
        return Objects.equals(this.name, recipientItem.name) && this.timestamp == recipientItem.timestamp && this.mine == recipientItem.mine;
    }
}
