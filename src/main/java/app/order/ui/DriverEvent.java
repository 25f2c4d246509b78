/*
 * Typed EnumAndValue for driver events. It only forwards type and value.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class DriverEvent extends EnumAndValue {
    public DriverEvent(Enum type, Object value) {
        super(type, value);
    }
}
