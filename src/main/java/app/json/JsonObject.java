package app.json;

import to.ConfigList;
import to.ConfigNode;

/**
 * One object of JSON as NetworkRequestSchemeParser, CombinerFactory and LibraryThrottler read it. It
 * is a json.JsonObject (RemoteConfig hands one to RuleParser.parseConditions, which takes a
 * json.JsonObject), parsed by it and read through its members (valueOrDefault, getString with a
 * default); nested objects and arrays are app.json ones, so getObject and getArray give them as
 * such. It is also a settings-tree node: the parser hands its "ech_config" object to
 * MultiTaskHolder.parseEchConfig(ConfigNode).
 */
public final class JsonObject extends json.JsonObject implements ConfigNode {

    /** Parses the text of one JSON object. */
    public JsonObject(String json) {
        this(new json.JsonObject(json));
    }

    private JsonObject(json.JsonObject parsed) {
        values.putAll(parsed.values);
        values.replaceAll((key, value) -> adopt(value));
    }

    /** A parsed nested object or array as an app.json one; other values as they are. */
    static Object adopt(Object value) {
        if (value instanceof json.JsonObject && !(value instanceof JsonObject)) {
            return new JsonObject((json.JsonObject) value);
        }
        if (value instanceof json.JsonArray && !(value instanceof JsonArray)) {
            return new JsonArray((json.JsonArray) value);
        }
        return value;
    }

    @Override
    public JsonObject getObject(String key) {
        return (JsonObject) super.getObject(key);
    }

    @Override
    public JsonArray getArray(String key) {
        return (JsonArray) super.getArray(key);
    }

    @Override
    public ConfigList getList(String key) {
        json.JsonArray array = optArray(key);
        return array == null ? null : new ConfigList(array.values);
    }

    @Override
    public ConfigNode getNode(String key) {
        return (JsonObject) optObject(key);
    }
}
