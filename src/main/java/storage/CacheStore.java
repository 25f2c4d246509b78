package storage;

/**
 * The cache store a ServiceContext is built with and keeps; ServiceFactory2 hands it a
 * settings.SettingsHolder as one. No caller calls anything on it yet.
 */
public interface CacheStore {
}
