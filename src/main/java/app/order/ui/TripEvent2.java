/*
 * Wraps a trip event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class TripEvent2 extends EnumAndValue {
    public TripEvent2(Enum eventType, Object data) {
        super(eventType, data);
    }
}
