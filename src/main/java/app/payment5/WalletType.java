package app.payment5;

public enum WalletType {
    /**
     * WalletRow reports WALLET and WalletHeaderRow WALLET_NEW, so each gets its own layout.
     */
    WALLET, WALLET_NEW
}
