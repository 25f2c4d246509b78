package to;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for a shrunk library class (outside code): a node of a settings tree read from JSON;
 * strings, lists and nodes are read by key, a missing one gives the default or null.
 */
public class ConfigNode {
    public final JSONObject object;

    public ConfigNode(JSONObject object) {
        this.object = object;
    }

    /** The value under the key as text, or the default when it is missing or null. */
    public String getString(String key, String defaultValue) {
        Object value = object.opt(key);
        return value == null || value == JSONObject.NULL ? defaultValue : String.valueOf(value);
    }

    /** The list under the key, or null. */
    public ConfigList getList(String key) {
        JSONArray array = object.optJSONArray(key);
        return array == null ? null : new ConfigList(array);
    }

    /** The node under the key, or null. */
    public ConfigNode getNode(String key) {
        JSONObject child = object.optJSONObject(key);
        return child == null ? null : new ConfigNode(child);
    }
}
