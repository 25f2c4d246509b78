/*
 * Wraps a profile event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class ProfileEvent extends EnumAndValue {
    public ProfileEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
