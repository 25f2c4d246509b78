package app.json;

/**
 * An array of JSON as NetworkRequestSchemeParser, ActionFactory and ConfigManager read it: a
 * json.JsonArray (an app.json.JsonObject is a json.JsonObject, and its getArray gives this), parsed
 * by it, whose nested objects and arrays are app.json ones (ActionFactory kind 16 picks the objects
 * out of values).
 */
public final class JsonArray extends json.JsonArray {

    /** Parses the text of one JSON array. */
    public JsonArray(String json) {
        this(new json.JsonArray(json));
    }

    JsonArray(json.JsonArray parsed) {
        values.addAll(parsed.values);
        values.replaceAll(JsonObject::adopt);
    }
}
