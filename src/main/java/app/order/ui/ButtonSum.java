package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

/**
 * An event from a screen's arguments: its action and the data it carries.
 */
public final class ButtonSum extends EnumAndValue {
    public ButtonSum(Enum action, Object data) {
        super(action, data);
    }
}
