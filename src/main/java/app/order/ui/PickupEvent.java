/*
 * Wraps a pickup event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class PickupEvent extends EnumAndValue {
    public PickupEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
