package app.payment;

import app.payment6.EntityId;

/**
 * One of the passenger's wallets in the checkout's wallet list. Checkout reads its walletId to
 * select the first wallet when no pending wallet id matches.
 */
public final class WalletEntry {
    public EntityId walletId;
}
