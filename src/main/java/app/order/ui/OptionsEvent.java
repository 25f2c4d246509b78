/*
 * Wraps an options event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class OptionsEvent extends EnumAndValue {
    public OptionsEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
