package connectionconfig;

import storage.KeyValueStore;

/**
 * The connection settings the server sends in the app config, read by key from the store they are
 * kept in (for example whether a saved endpoint is probed over a single connection first).
 */
public final class ConnectionConfig {
    public final KeyValueStore store;

    public ConnectionConfig(KeyValueStore store) {
        this.store = store;
    }
}
