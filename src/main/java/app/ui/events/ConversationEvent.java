package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

/**
 * Pairs a conversation action constant with its payload; the payload type is unchecked.
 */
public final class ConversationEvent extends EnumAndValue {
    public ConversationEvent(Enum value, Object payload) {
        super(value, payload);
    }
}
