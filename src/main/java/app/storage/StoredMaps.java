package app.storage;

import java.util.Map;
import java.util.function.BiFunction;

import persistence.MapStorage;
import storage.KeyValueStore;

/**
 * Reads a map kept under one key of a store (MultiTypeHolder's cleared notifications, the same
 * "cleared_notifications" map TaggedDispatcher reads): hands on to MapStorage.readMap, so an empty
 * or unreadable key gives an empty map and each value goes through the parser.
 */
public final class StoredMaps {
    private StoredMaps() {
    }

    public static Map getMap(KeyValueStore store, String key, BiFunction parser) {
        return MapStorage.readMap(store, key, parser);
    }
}
