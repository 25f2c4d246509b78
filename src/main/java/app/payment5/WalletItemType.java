package app.payment5;

/**
 * The kinds of row in the wallet list, each with its own view holder: a wallet the passenger has
 * (wallet_wallet_item) and the row that adds a new one (wallet_wallet_new_item). The holder
 * factory picks by ordinal, so the order stays as written.
 */
public enum WalletItemType {
    WALLET,
    NEW_WALLET
}
