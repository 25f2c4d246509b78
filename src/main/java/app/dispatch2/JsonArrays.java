package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Helpers for org.json arrays. toStringList gives the array's entries as strings, in order: the
 * access token read back from its JSON form takes its granted, declined and expired permissions
 * this way. An entry that is not a string is given as its string form.
 */
public final class JsonArrays {
    private JsonArrays() {
    }

    public static List<String> toStringList(JSONArray array) throws JSONException {
        List<String> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getString(i));
        }
        return result;
    }
}
