package platforminput;

/**
 * Stand-in for the outside UI toolkit: the software keyboard of a text input session, shown and
 * closed on request.
 */
public interface WalletFlow extends SessionHandle {
    void show();
}
