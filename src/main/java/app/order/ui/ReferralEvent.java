/*
 * Wraps a referral event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class ReferralEvent extends EnumAndValue {
    public ReferralEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
