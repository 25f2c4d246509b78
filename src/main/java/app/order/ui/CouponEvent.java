/*
 * Wraps a coupon event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class CouponEvent extends EnumAndValue {
    public CouponEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
