package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import to.ConfigNode;

/**
 * One object of JSON as NetworkRequestSchemeParser, CombinerFactory and LibraryThrottler read it:
 * text by key with a default (getString), a value by key with a default (valueOrDefault), a nested
 * object (getObject) and an array (getArray), each null when the key is missing. It is a
 * settings-tree node: the parser hands its "ech_config" object to
 * MultiTaskHolder.parseEchConfig(ConfigNode) (first-commit NetworkRequestSchemeParser.java:257).
 */
public final class JsonObject extends ConfigNode {

    public JsonObject(JSONObject object) {
        super(object);
    }

    /** Parses the text of one JSON object. */
    public JsonObject(String json) throws JSONException {
        this(new JSONObject(json));
    }

    /** The value under the key, or the default when it is missing or null. */
    public Object valueOrDefault(String key, Object defaultValue) {
        Object value = object.opt(key);
        return value == null || value == JSONObject.NULL ? defaultValue : value;
    }

    /** The object under the key, or null when it is missing or not an object. */
    public JsonObject getObject(String key) {
        ConfigNode node = getNode(key);
        return node == null ? null : new JsonObject(node.object);
    }

    /** The array under the key, or null when it is missing or not an array. */
    public JsonArray getArray(String key) {
        JSONArray array = object.optJSONArray(key);
        return array == null ? null : new JsonArray(array);
    }
}
