/*
 * Typed EnumAndValue for payment events. It only forwards type and value.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class PaymentEvent extends EnumAndValue {
    public PaymentEvent(Enum type, Object value) {
        super(type, value);
    }
}
