package to;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the shrunk JSON library (outside code): a JSON object; the platform's JSONObject
 * does the work. b is the JSON null; e reads a long, g a string, failing with a b_2.
 */
public class c_2 {
    /** The JSON null. */
    public static final Object b = JSONObject.NULL;

    public final JSONObject object;

    public c_2(JSONObject object) {
        this.object = object;
    }

    public c_2(String text) {
        try {
            this.object = new JSONObject(text);
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }

    /** The long under the key. */
    public long e(String key) {
        try {
            return object.getLong(key);
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }

    /** The string under the key. */
    public String g(String key) {
        try {
            return object.getString(key);
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
