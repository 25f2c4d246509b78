package events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An event the wallet view sends to CustomerWalletPresenter: a WalletAction with its payload.
 * onAction casts every ActionCode it gets to this class and switches on the action's ordinal.
 */
public final class WalletActionEvent extends EnumAndPayload {

    public WalletActionEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
