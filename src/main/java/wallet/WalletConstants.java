package wallet;

/**
 * Analytics index of the wallet flows; screens read it before they log a wallet event, as they do
 * with the other event classes' indexes.
 */
public final class WalletConstants {
    public static final int FLOW_ID = 0;

    private WalletConstants() {
    }
}
