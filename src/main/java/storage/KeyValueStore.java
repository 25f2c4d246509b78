package storage;

import app.storage.KeyValueStorage;

/**
 * Persistent string settings by key, such as the app's preferences file. A key that was never
 * written, or was removed, reads as null. StartupInitializer holds AppPropertiesStore's store as an
 * app.storage.KeyValueStorage (StartupInitializer.java:122), so it is one.
 */
public interface KeyValueStore extends KeyValueStorage {
    String getString(String key);

    /** The stored value under key, as the preference store reads it; null when there is none. */
    default String get(String key) {
        return getString(key);
    }

    void putString(String key, String value);

    void remove(String key);

    void clear();
}
