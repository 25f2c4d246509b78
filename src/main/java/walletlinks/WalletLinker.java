package walletlinks;

/**
 * The linker of a wallet payment method (mobile money, Apple Pay, zaltevex, rahal, ideal) a wallet
 * creator holds: DispatchingCallback type 12 hands it to the method's step; nothing is called on it.
 */
public interface WalletLinker {
}
