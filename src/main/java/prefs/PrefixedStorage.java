/*
 * Wraps a KeyValueStore in one of two modes fixed by the constructor. Mode 0 prefixes every key
 * and records each key written in an index map stored in the delegate itself. Mode 1 passes keys
 * straight through and protects a fixed key set during clear. prefixOrKeys holds a String in mode
 * 0 and a HashSet in mode 1, and every method switches on mode before casting it. In mode 0,
 * putString and remove keep the index in step with the data, and clear deletes only what the index
 * lists.
 */
package prefs;

import format.FormatUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.customer2.EnumPairFactory;

import storage.KeyValueStore;

import persistence.MapStorage;

/**
 * Key/value store on top of a {@link KeyValueStore} delegate.
 * <p>
 *     With a <code>prefix</code>, keys are stored under that prefix and tracked in an
 *     index entry, so {@link #clear()} deletes only the keys written through this store.
 *     Without one, {@link #clear()} wipes the delegate but keeps a fixed set of keys.
 * </p>
 */
public final class PrefixedStorage implements KeyValueStore {

    /**
     * 0 means prefix mode and 1 means preserve-set mode; every switch treats any value other than
     * 0 as mode 1.
     */
    public final int mode;
    public final Serializable prefixOrKeys;
    public final KeyValueStore delegate;

    public PrefixedStorage(final KeyValueStore delegate, final String prefix) {
        mode = 0;
        this.delegate = delegate;
        this.prefixOrKeys = prefix;
    }

    public PrefixedStorage(final KeyValueStore delegate) {
        mode = 1;
        // These keys keep their values across clear in mode 1.
        this.prefixOrKeys = new HashSet<>(Arrays.asList("locationPolicyAccepted", "fallbackUrlsFromPushV2", "app_properties_map", "INSTALLATION_ID_TAG", "APPSFLYER_DEVICE_ID_TAG", "ADVERTISING_ID_TAG", "OS_VERSION_TAG", "NIGHT_MODE_STATE_KEY", "appsflyer_first_launch_tag"));
        this.delegate = delegate;
    }

    /**
     * Valid only in mode 0, where prefixOrKeys is a String. In mode 1 the cast throws
     * ClassCastException.
     */
    public String prefixKey(final String key) {
        return FormatUtil.concat((String) this.prefixOrKeys, "_", key);
    }

    /**
     * Name of the delegate entry holding the index, built from the prefix; like prefixKey, it
     * works only in mode 0.
     */
    public String indexKey() {
        return org.conscrypt.a_2.h("_", (String) this.prefixOrKeys, "_keys");
    }

    @Override
    public final String getString(final String key) {
        switch (this.mode) {
            case 0 -> {
                // Reads go straight to the prefixed key without consulting the index.
                return this.delegate.getString(prefixKey(key));
            }
            default -> {
                return this.delegate.getString(key);
            }
        }
    }

    /**
     * Deletes the keys written through this storage, or, without a prefix, everything
     * in the delegate except the preserved keys.
     */
    @Override
    public final void clear() {
        switch (this.mode) {
            case 0 -> {
                String indexKey = indexKey();
                // The index keys are the unprefixed names; their values are unused, since
                // putString stores "".
                Set<String> set = MapStorage.readMap(this.delegate, indexKey, new EnumPairFactory(15)).keySet();
                Iterator<String> iter = set.iterator();
                while (true) {
                    if (iter.hasNext()) {
                        String storedKey = iter.next();
                        this.delegate.remove(prefixKey(storedKey));
                    } else {
                        // The index is removed only after every listed key. If a removal throws,
                        // the index still lists the keys that remain.
                        this.delegate.remove(indexKey);
                        return;
                    }
                }
            }
            default -> {
                // Keep the preserved keys across the wipe
                Map<String, String> map = new HashMap<>();
                for (String key : (HashSet<String>) this.prefixOrKeys) {
                    // Values are read before delegate.clear, which would discard them.
                    map.put(key, this.delegate.getString(key));
                }
                this.delegate.clear();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    // Each preserved key is written back with whatever getString returned before
                    // the wipe, even for a key that was absent.
                    this.delegate.putString(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    @Override
    public final void remove(final String key) {
        switch (this.mode) {
            case 0 -> {
                this.delegate.remove(prefixKey(key));
                String indexKey = indexKey();
                Map<String, String> index = MapStorage.readMap(this.delegate, indexKey, new EnumPairFactory(15));
                // Removing a key that is not in the index leaves it unchanged, but the index is
                // still rewritten.
                index.remove(key);
                MapStorage.writeMap(this.delegate, indexKey, index);
            }
            default -> this.delegate.remove(key);
        }
    }

    @Override
    public final void putString(final String key, final String value) {
        switch (this.mode) {
            case 0 -> {
                this.delegate.putString(prefixKey(key), value);
                String indexKey = indexKey();
                Map<String, String> index = MapStorage.readMap(this.delegate, indexKey, new EnumPairFactory(15));
                // The index works as a set, so writing the same key twice keeps one entry.
                // Example: putString("a", "1") stores "1" under prefixKey("a") and adds "a" to the
                // index.
                index.put(key, "");
                MapStorage.writeMap(this.delegate, indexKey, index);
            }
            default -> this.delegate.putString(key, value);
        }
    }
}
