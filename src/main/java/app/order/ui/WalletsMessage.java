package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

/**
 * A message to the wallets part of the referral screen: its kind and the data it carries.
 */
public final class WalletsMessage extends EnumAndValue {
    public WalletsMessage(Enum action, Object data) {
        super(action, data);
    }
}
