package json;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * A JSON array; its elements are in values (also read as items), with JsonObject and JsonArray for
 * nested ones and null for JSON null. app.json.JsonArray extends it.
 */
public class JsonArray {
    public final ArrayList values = new ArrayList();
    public final ArrayList items = values;

    public JsonArray() {
    }

    /** Parses the text of one JSON array. */
    public JsonArray(String json) {
        try {
            copy(new JSONArray(json), this);
        } catch (JSONException e) {
            throw new JsonException("Invalid JSON array: " + e.getMessage(), e);
        }
    }

    static void copy(JSONArray from, JsonArray to) throws JSONException {
        for (int i = 0; i < from.length(); i++) {
            to.values.add(JsonObject.wrap(from.get(i)));
        }
    }

    final JSONArray toJson() throws JSONException {
        JSONArray json = new JSONArray();
        for (Object value : values) {
            json.put(JsonObject.unwrap(value));
        }
        return json;
    }

    public final int size() {
        return values.size();
    }

    public final Object get(int index) {
        return values.get(index);
    }

    public final JsonArray put(Object value) {
        values.add(value);
        return this;
    }

    public final void add(Object value) {
        values.add(value);
    }

    public final String getString(int index) {
        Object value = values.get(index);
        return value == null || value instanceof String ? (String) value : String.valueOf(value);
    }

    public final JsonObject getObject(int index) {
        return JsonObject.typed(values.get(index), JsonObject.class, "Element " + index);
    }

    @Override
    public final String toString() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            throw new JsonException("Cannot write JSON: " + e.getMessage(), e);
        }
    }
}
