package persistence;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.JSONObject;

import storage.KeyValueStore;

/**
 * Keeps a map of string keys under one key of a store, as a JSON object (permission requests, the
 * prefixed store's key index, cleared notifications). readMap gives a new mutable map; a key that
 * holds nothing or text that is not a JSON object reads as an empty map; each value is read through
 * the mapper, given the JSON object and the key. writeMap replaces the stored text with the map as a
 * JSON object.
 */
public final class MapStorage {
    private MapStorage() {
    }

    public static <V> Map<String, V> readMap(KeyValueStore store, String key,
            BiFunction<? super to.c_2, ? super String, ? extends V> mapper) {
        Map<String, V> map = new HashMap<>();
        String text = store.getString(key);
        if (text == null) {
            return map;
        }
        to.c_2 json;
        try {
            json = new to.c_2(text);
        } catch (RuntimeException e) {
            return map;
        }
        Iterator<String> keys = json.object.keys();
        while (keys.hasNext()) {
            String entryKey = keys.next();
            map.put(entryKey, mapper.apply(json, entryKey));
        }
        return map;
    }

    public static void writeMap(KeyValueStore store, String key, Map<String, ?> map) {
        store.putString(key, new JSONObject(map).toString());
    }
}
