/*
 * Wraps a card event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class CardEvent2 extends EnumAndValue {
    public CardEvent2(Enum eventType, Object data) {
        super(eventType, data);
    }
}
