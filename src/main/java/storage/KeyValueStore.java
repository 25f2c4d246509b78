package storage;

/**
 * Persistent string settings by key, such as the app's preferences file. A key that was never
 * written, or was removed, reads as null.
 */
public interface KeyValueStore {
    String getString(String key);

    /** The stored value under key, as the preference store reads it; null when there is none. */
    default String get(String key) {
        return getString(key);
    }

    void putString(String key, String value);

    void remove(String key);

    void clear();
}
