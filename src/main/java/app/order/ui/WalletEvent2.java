package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

/**
 * A card event on the wallet screen: its action and the data it carries.
 */
public final class WalletEvent2 extends EnumAndValue {
    public WalletEvent2(Enum action, Object data) {
        super(action, data);
    }
}
