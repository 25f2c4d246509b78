package wallet;

/**
 * Stand-in for the outside UI toolkit's software keyboard controller, as a screen is handed it;
 * callers close the keyboard through the text input session (platforminput.WalletFlow) it is.
 */
public interface Binding {
}
