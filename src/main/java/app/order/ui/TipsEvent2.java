/*
 * Wraps a tips event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class TipsEvent2 extends EnumAndValue {
    public TipsEvent2(Enum eventType, Object data) {
        super(eventType, data);
    }
}
