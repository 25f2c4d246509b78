package app.wallet;

/**
 * Version of the wallet's analytics events, read before one is logged.
 */
public final class WalletAnalytics {
    public static final int version = 1;

    private WalletAnalytics() {
    }
}
