package wallet;

/**
 * Stand-in for the outside UI toolkit: the binding a bottom sheet's screen closes when the sheet
 * is hidden (ObserverCoroutine casts its Binding to this and calls close). Only close is called.
 */
public interface WalletFlow {
    void close();
}
