/*
 * Wraps a time event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class TimeEvent extends EnumAndValue {
    public TimeEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
