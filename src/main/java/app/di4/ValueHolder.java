/*
 * Holds one PreferenceStore, which is set once at construction and never changed.
 */
package app.di4;

import app.sync2.PreferenceStore;

public final class ValueHolder {
    public final PreferenceStore value;

    public ValueHolder(PreferenceStore account) {
        value = account;
    }
}
