/*
 * Wraps an order event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class OrderEvent2 extends EnumAndValue {
    public OrderEvent2(Enum eventType, Object data) {
        super(eventType, data);
    }
}
