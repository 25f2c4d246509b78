package app.storage;

/**
 * The storage the app's plug-ins persist through. StartupInitializer reads AppPropertiesStore's
 * key-value store into one (StartupInitializer.java:122, the store declared storage.KeyValueStore
 * at AppPropertiesStore.java:23), so every KeyValueStore is one. Callers call nothing on it here:
 * they hand it on to StorageUtils.writeObject and to EndpointManager's prefs.Registry parameter
 * (StartupInitializer.java:96, that relation is left to prefs.Registry's part, app-09).
 */
public interface KeyValueStorage {
}
