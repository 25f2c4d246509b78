package storage;

/**
 * The launcher's key-value settings store. CustomerLauncher takes it from its
 * services and relies on getString returning null for a key never written (that marks the first
 * launch) and on putString storing a string value under a key so the next read finds it.
 */
public interface KeyValueStorage {
    /** The value stored under key; null when none was written. */
    String getString(String key);

    /** Stores value under key. */
    void putString(String key, String value);
}
