package to;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for a shrunk library class (outside code): a list of a settings tree read from JSON; items holds its values in order. */
public class ConfigList {
    public final List<Object> items = new ArrayList<>();

    public ConfigList(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            items.add(array.opt(i));
        }
    }

    /** The item at the index as text, or null when it is null. */
    public String getString(int index) {
        Object value = items.get(index);
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }
}
