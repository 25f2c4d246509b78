package app.dispatch5;

/**
 * ApplePayMode: used to distinguish between Stripe and Native Apple Pay
 */
public enum ApplePayMode {
    /** Native Apple Pay */
    APPLE_PAY_NATIVE,
    /** Apple Pay using Stripe */
    APPLE_PAY_STRIPE
}
