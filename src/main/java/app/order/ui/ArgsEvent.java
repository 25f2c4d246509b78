package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

/**
 * An account screen event: its action and the data it carries.
 */
public final class ArgsEvent extends EnumAndValue {
    public ArgsEvent(Enum action, Object data) {
        super(action, data);
    }
}
