package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

/**
 * A message to the trips part of the referral screen: its kind and the data it carries.
 */
public final class TripsMessage extends EnumAndValue {
    public TripsMessage(Enum action, Object data) {
        super(action, data);
    }
}
