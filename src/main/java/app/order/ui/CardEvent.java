/*
 * Typed EnumAndValue for card events. It only forwards the enum type and value.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class CardEvent extends EnumAndValue {
    public CardEvent(Enum type, Object value) {
        super(type, value);
    }
}
