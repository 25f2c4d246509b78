package deviceprefs;

import storage.KeyValueStore;

/**
 * The device preferences: the store that device check results (emulator, rooted) are kept in by
 * key, so later launches read them without checking again.
 */
public final class DevicePreferences {
    public final KeyValueStore store;

    public DevicePreferences(KeyValueStore store) {
        this.store = store;
    }
}
