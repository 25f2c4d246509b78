package app.checkout;

/**
 * The texts a checkout screen shows for the order being checked out: the pickup time screen's
 * title and hint, and the wallet line of the tip and wallet screen.
 */
public interface CheckoutModel {
    String getPickupTimeTitle();

    String getPickupTimeHint();

    String getWalletInfo();
}
