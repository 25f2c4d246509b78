package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

/**
 * A message to the referral screen: its kind and the data it carries.
 */
public final class ReferralMessage extends EnumAndValue {
    public ReferralMessage(Enum action, Object data) {
        super(action, data);
    }
}
