package referral;

import enumvalue.wrapper.EnumAndValue;

/**
 * A referral screen event nested in an account screen event: code is a ReferralAction and payload
 * its data. The account presenter reads it as an EnumAndValue: ordinal 0 carries the DialogSource
 * of the dialog to show, 1 the text of an error dialog.
 */
public final class ReferralEvent extends EnumAndValue {
    public ReferralEvent(Enum code, Object payload) {
        super(code, payload);
    }
}
