package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

/**
 * Pairs a checkout command with its value; type accepts any Enum.
 */
public final class AddEvent extends EnumAndValue {
    public AddEvent(Enum type, Object value) {
        super(type, value);
    }
}
