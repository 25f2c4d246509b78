package settings;

import storage.CacheStore;

/**
 * The settings holder ServiceFactory2 (any kind but 0 and 1) casts its secondary provider's value
 * to and hands to ServiceContext as that context's CacheStore, so it is one. Nothing is called on
 * it.
 */
public interface SettingsHolder extends CacheStore {
}
