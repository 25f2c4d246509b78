package wallets;

import app.messages.PaymentMethod3;
import wallet.WalletRecord;

/**
 * A wallet top-up the home screen offers or opens: how the wallet is topped up (topUpType; a
 * coupon top-up opens its own screen) and the debt record it is meant to cover, or null when the
 * wallet has none.
 */
public final class TopUpRequest {
    public final PaymentMethod3 topUpType;
    public final WalletRecord debt;

    public TopUpRequest(PaymentMethod3 topUpType, WalletRecord debt) {
        this.topUpType = topUpType;
        this.debt = debt;
    }
}
