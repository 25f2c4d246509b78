package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A JSON object whose members keep their order. Nested objects and arrays are JsonObject and
 * JsonArray, JSON null is Java null. get* read a member (null when absent or null) and throw
 * JsonException when it has another type; opt* give null for that too. put takes the value first
 * and the key second. app.json.JsonObject extends it (RemoteConfig hands one to RuleParser),
 * giving getObject and getArray as its own nested types.
 */
public class JsonObject {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public JsonObject() {
    }

    /** Parses the text of one JSON object. */
    public JsonObject(String json) {
        try {
            copy(new JSONObject(json), this);
        } catch (JSONException e) {
            throw new JsonException("Invalid JSON object: " + e.getMessage(), e);
        }
    }

    static void copy(JSONObject from, JsonObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.values.put(key, wrap(from.get(key)));
        }
    }

    static Object wrap(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JsonObject object = new JsonObject();
            copy((JSONObject) value, object);
            return object;
        }
        if (value instanceof JSONArray) {
            JsonArray array = new JsonArray();
            JsonArray.copy((JSONArray) value, array);
            return array;
        }
        return value;
    }

    static Object unwrap(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JsonObject) {
            return ((JsonObject) value).toJson();
        }
        if (value instanceof JsonArray) {
            return ((JsonArray) value).toJson();
        }
        return value;
    }

    final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (java.util.Map.Entry<String, Object> entry : values.entrySet()) {
            json.put(entry.getKey(), unwrap(entry.getValue()));
        }
        return json;
    }

    static <T> T typed(Object value, Class<T> type, String where) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        throw new JsonException(where + " is not a " + type.getSimpleName() + ": " + value);
    }

    /** The member names, or null when there are none. */
    public static String[] names(JsonObject object) {
        return object.values.isEmpty() ? null : object.values.keySet().toArray(new String[0]);
    }

    /** The member names as an array, or null when there are none. */
    public final JsonArray names() {
        if (values.isEmpty()) {
            return null;
        }
        JsonArray names = new JsonArray();
        names.values.addAll(values.keySet());
        return names;
    }

    public final Set<String> keySet() {
        return values.keySet();
    }

    public final int size() {
        return values.size();
    }

    public final boolean has(String key) {
        return values.containsKey(key);
    }

    public final Object get(String key) {
        return values.get(key);
    }

    /** The member, or the default when it is absent. */
    public final Object valueOrDefault(String key, Object defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    /** Stores value under key; a null value stores JSON null. */
    public final JsonObject put(Object value, String key) {
        values.put(key, value);
        return this;
    }

    public final String getString(String key) {
        Object value = values.get(key);
        return value == null || value instanceof String ? (String) value : String.valueOf(value);
    }

    public final String getString(String key, String defaultValue) {
        return values.containsKey(key) ? getString(key) : defaultValue;
    }

    public final String optString(String key, String defaultValue) {
        Object value = values.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public final Long getLong(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                throw new JsonException("\"" + key + "\" is not a number: " + value, e);
            }
        }
        return typed(value, Long.class, "\"" + key + "\"");
    }

    public JsonObject getObject(String key) {
        return typed(values.get(key), JsonObject.class, "\"" + key + "\"");
    }

    public JsonArray getArray(String key) {
        return typed(values.get(key), JsonArray.class, "\"" + key + "\"");
    }

    public final JsonObject optObject(String key) {
        Object value = values.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public final JsonArray optArray(String key) {
        Object value = values.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /** The compact JSON text. */
    @Override
    public final String toString() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            throw new JsonException("Cannot write JSON: " + e.getMessage(), e);
        }
    }
}
