package persistence;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.JSONObject;

import storage.KeyValueStore;

/**
 * Keeps a string map under one key of a store, as a JSON object. A key that holds nothing or text
 * that is not a JSON object reads as an empty map; each value is read through the mapper, given the
 * JSON object and the key.
 */
public final class MapStorage {
    private MapStorage() {
    }

    public static Map<String, String> readMap(KeyValueStore store, String key, BiFunction mapper) {
        Map<String, String> map = new HashMap<>();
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
            map.put(entryKey, (String) mapper.apply(json, entryKey));
        }
        return map;
    }

    public static void writeMap(KeyValueStore store, String key, Map<String, String> map) {
        store.putString(key, new JSONObject(map).toString());
    }
}
