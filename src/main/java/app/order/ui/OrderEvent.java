/*
 * Typed EnumAndValue for order events. It only forwards type and value.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class OrderEvent extends EnumAndValue {
    public OrderEvent(Enum type, Object value) {
        super(type, value);
    }
}
