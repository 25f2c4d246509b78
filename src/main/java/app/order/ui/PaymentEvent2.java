/*
 * Wraps a payment event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class PaymentEvent2 extends EnumAndValue {
    public PaymentEvent2(Enum eventType, Object data) {
        super(eventType, data);
    }
}
