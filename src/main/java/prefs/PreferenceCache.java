package prefs;

import storage.KeyValueStore;

/**
 * The preferences a PreferenceStore reads and writes through: their key-value store and the
 * subjects of observed keys. MainMenuPresenter reads PreferenceStore.cache into
 * app.prefs.PreferenceCache locals, so it is one of those; nothing more of it is used.
 */
public class PreferenceCache extends app.prefs.PreferenceCache {

    public PreferenceCache(KeyValueStore preferences) {
        super(preferences);
    }
}
