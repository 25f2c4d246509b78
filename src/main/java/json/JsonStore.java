package json;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import storage.KeyValueStore;

/**
 * A map kept in a key-value store as the text of one JSON object.
 */
public final class JsonStore {
    private JsonStore() {
    }

    /**
     * The map stored under key, each value read by reader from the object (an app.json.JsonObject,
     * what the reader CombinerFactory kind 20 casts it to) and the member name; an
     * absent key gives an empty map.
     */
    public static HashMap read(KeyValueStore store, String key, BiFunction reader) {
        HashMap map = new HashMap();
        String json = store.getString(key);
        if (json != null) {
            JsonObject object = new app.json.JsonObject(json);
            for (String name : object.keySet()) {
                map.put(name, reader.apply(object, name));
            }
        }
        return map;
    }

    /** Stores the map under key as a JSON object; keys are written as strings. */
    public static void write(KeyValueStore store, String key, Map map) {
        JsonObject object = new JsonObject();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            object.put(e.getValue(), String.valueOf(e.getKey()));
        }
        store.putString(key, object.toString());
    }
}
