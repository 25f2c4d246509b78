/*
 * Typed EnumAndValue for trip events. It only forwards type and value.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class TripEvent extends EnumAndValue {
    public TripEvent(Enum type, Object value) {
        super(type, value);
    }
}
