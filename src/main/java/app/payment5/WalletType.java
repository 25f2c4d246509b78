package app.payment5;

public enum WalletType {
    /**
     * Both row classes shown report WALLET as their type.
     */
    WALLET, WALLET_NEW
}
