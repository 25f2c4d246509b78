package wallet;

/**
 * Stand-in for the outside UI toolkit's software keyboard controller, as a screen is handed it;
 * callers close it through wallet.WalletFlow.
 */
public interface Binding {
}
