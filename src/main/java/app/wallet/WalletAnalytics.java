package app.wallet;

/**
 * Version of the wallet events' analytics schema, sent with them.
 */
public final class WalletAnalytics {
    public static final int version = 1;

    private WalletAnalytics() {
    }
}
