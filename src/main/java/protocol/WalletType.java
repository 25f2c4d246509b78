package protocol;

/**
 * The kind of wallet a merchant is asked to create for a customer. DispatchingCallback kind 12
 * picks one per payment method (apple pay takes BY_NATIVE_APPLE_PAY or BY_STRIPE_APPLE_PAY by the
 * method, the others one each), hands it to merchants.Merchant.createWallet and, for apple pay,
 * to the ApplePayStep. Exactly the constants that code names.
 */
public enum WalletType {
    BY_NATIVE_APPLE_PAY,
    BY_STRIPE_APPLE_PAY,
    BY_PIX,
    BY_GOPAY,
    BY_MTN,
    BY_MPESA,
    BY_ZAIN_CASH,
    BY_ZALTEVEX,
    BY_DANA_E_WALLET,
    BY_RAHAL,
    BY_ORANGE_MONEY,
    BY_IDEAL
}
