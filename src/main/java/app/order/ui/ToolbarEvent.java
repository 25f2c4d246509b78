/*
 * Wraps a toolbar event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class ToolbarEvent extends EnumAndValue {
    public ToolbarEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
