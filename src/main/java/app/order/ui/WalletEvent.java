/*
 * Wraps a wallet event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class WalletEvent extends EnumAndValue {
    public WalletEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
