package app.events3;

import java.util.ArrayList;
import java.util.List;

import app.json.JsonArray;
import functions.Function3;

/**
 * Helpers for JSON arrays.
 */
public final class JsonArrays {
    private JsonArrays() {
    }

    /** The entries of the array, each mapped by the mapper, in order. */
    public static List map(JsonArray array, Function3 mapper) {
        List result = new ArrayList(array.items.size());
        for (int i = 0; i < array.items.size(); i++) {
            result.add(mapper.apply(array.get(i)));
        }
        return result;
    }
}
