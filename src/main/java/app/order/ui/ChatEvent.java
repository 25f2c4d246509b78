/*
 * Typed EnumAndValue for chat events. The constructor just forwards type and value.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class ChatEvent extends EnumAndValue {
    public ChatEvent(Enum type, Object value) {
        super(type, value);
    }
}
