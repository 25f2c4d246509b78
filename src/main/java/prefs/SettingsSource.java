package prefs;

import storage.DocumentStore;

/**
 * The settings source ServiceFactoryProvider kind 1 hands to CacheRepository as its document
 * store, so it is a kind of DocumentStore. Nothing else is called on it.
 */
public class SettingsSource extends DocumentStore {
}
