package app.payment5;

/**
 * Marker for the view holder of one wallet row in the wallet list (merchant, status, balance and
 * its top-up, transfer and share buttons); adds no members.
 */
public interface WalletSection {
}
