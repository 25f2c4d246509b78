package wallet;

import app.sync.Observable;

/**
 * The wallet settings the wallet screen gets from its component (createDispatchClient): observe
 * streams them, and the screen combines the latest value with the selected payment method, its
 * details and the payment method updates to rebuild what it shows.
 */
public interface WalletSettings {
    Observable observe();
}
