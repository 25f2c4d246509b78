package app.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An array of JSON as NetworkRequestSchemeParser, ActionFactory and ConfigManager read it: values
 * (also read as items) holds the entries in order, JSON null as null and a nested object as a
 * JsonObject (ActionFactory kind 16 picks those out); get gives one as it is and getString one as
 * text.
 */
public final class JsonArray {
    public final ArrayList<Object> values = new ArrayList<>();
    public final List<Object> items = values;

    public JsonArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            values.add(value == JSONObject.NULL ? null
                    : value instanceof JSONObject ? new JsonObject((JSONObject) value) : value);
        }
    }

    /** Parses the text of one JSON array. */
    public JsonArray(String json) throws JSONException {
        this(new JSONArray(json));
    }

    public Object get(int index) {
        return items.get(index);
    }

    /** The entry at the index as text, or null when it is null. */
    public String getString(int index) {
        Object value = items.get(index);
        return value == null ? null : String.valueOf(value);
    }
}
