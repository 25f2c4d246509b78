/*
 * Wraps a menu event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class MenuEvent extends EnumAndValue {
    public MenuEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
