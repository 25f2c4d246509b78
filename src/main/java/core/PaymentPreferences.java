package core;

import app.sync2.PreferenceStore;

/**
 * The payment keys of the app's preferences (the order being paid and its key, the remembered
 * payment methods), kept in the given store; the wallet clears the pending payment through it.
 */
public final class PaymentPreferences {
    public final PreferenceStore store;

    public PaymentPreferences(PreferenceStore store) {
        this.store = store;
    }
}
