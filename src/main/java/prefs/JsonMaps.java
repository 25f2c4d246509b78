package prefs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.BiFunction;

import org.json.JSONObject;

import storage.KeyValueStore;

/**
 * A map of string keys kept as one JSON object under a preference key (the dismissed-notification
 * history: tag to the time it was dismissed). read gives a new mutable map, empty when nothing is
 * stored; each value is read by readValue from the stored object and its key. write replaces the
 * stored text with the map as a JSON object.
 */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static <V> Map<String, V> read(KeyValueStore store, String key,
            BiFunction<? super to.c_2, ? super String, ? extends V> readValue) {
        HashMap<String, V> map = new HashMap<>();
        String text = store.getString(key);
        if (text == null) {
            return map;
        }
        to.c_2 json = new to.c_2(text);
        Iterator<String> keys = json.object.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            map.put(name, readValue.apply(json, name));
        }
        return map;
    }

    public static void write(KeyValueStore store, String key, Map<String, ?> map) {
        store.putString(key, new JSONObject(map).toString());
    }
}
