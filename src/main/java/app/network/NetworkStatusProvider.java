package app.network;

import app.storage.ConfigStorage;

/**
 * What the config manager reads as its locator's network and hands on, unchanged, to
 * RemoteConfigMapper's ConfigStorage parameter (ConfigManager.java:105, 136-137; RemoteConfigMapper
 * keeps it as the storage of each remote config repository's prefixed store). That one-way flow
 * makes it a ConfigStorage; the config manager also passes it to AppInfo. No first-commit line
 * calls a member of its own.
 */
public interface NetworkStatusProvider extends ConfigStorage {
}
