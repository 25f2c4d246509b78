package prefs;

import app.sync2.PreferenceStore;

import storage.PreferenceMemoryCache;

/**
 * Hands a presenter or controller the preferences it reads and writes its flags in: the
 * preference store, or for kind 1 the in-memory preference cache.
 */
public final class PreferenceHolder {
    public final PreferenceStore store;
    public final PreferenceMemoryCache cache;
    public final int kind;

    public PreferenceHolder(PreferenceStore store) {
        this(store, 0);
    }

    public PreferenceHolder(PreferenceStore store, int kind) {
        this.store = store;
        this.cache = null;
        this.kind = kind;
    }

    public PreferenceHolder(PreferenceMemoryCache cache, int kind) {
        this.store = null;
        this.cache = cache;
        this.kind = kind;
    }
}
