/*
 * Wraps an address event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class AddressEvent extends EnumAndValue {
    public AddressEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
