package app.network;

import app.storage.ConfigStorage;

/**
 * What the config manager reads as its locator's network and hands on, unchanged, to
 * RemoteConfigMapper's ConfigStorage parameter (RemoteConfigMapper keeps it as the storage of each
 * remote config repository's prefixed store). That one-way flow makes it a ConfigStorage; the
 * config manager also passes it to AppInfo. Nothing calls a member of its own.
 */
public interface NetworkStatusProvider extends ConfigStorage {
}
