/*
 * Wraps a share event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class ShareEvent extends EnumAndValue {
    public ShareEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
