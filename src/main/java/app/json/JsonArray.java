package app.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An array of a network request scheme's JSON, as NetworkRequestSchemeParser reads it: items holds
 * the raw entries in order (JSON null as null), get gives one as it is and getString one as text.
 */
public final class JsonArray {
    public final List<Object> items = new ArrayList<>();

    public JsonArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            items.add(value == JSONObject.NULL ? null : value);
        }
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
