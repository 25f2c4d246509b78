package app.storage;

/**
 * The app's protected store of byte records by key, handed out by the dependency graph. The config
 * manager reads the saved local config and the fallback configs from it at start; read gives null
 * for a key with no record.
 */
public interface SecureStorage {
    byte[] read(String key);
}
