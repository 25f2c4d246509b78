package walletflows;

/**
 * The flow of a wallet payment method (pix, gopay, zainCash, dana) a wallet creator holds:
 * DispatchingCallback type 12 hands it to the method's step; nothing is called on it.
 */
public interface WalletFlow {
}
