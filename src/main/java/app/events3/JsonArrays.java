package app.events3;

import java.util.ArrayList;
import java.util.List;

import app.json.JsonArray;
import functions.BooleanBinaryOperator;

/**
 * Helpers for JSON arrays.
 */
public final class JsonArrays {
    private JsonArrays() {
    }

    /**
     * The entries of the array, in order, each mapped by the mapper handed the array and the entry's
     * index (as ConfigManager's DispatchAdapter kind 5 reads them); a null result skips the entry.
     */
    public static List map(JsonArray array, BooleanBinaryOperator mapper) {
        List result = new ArrayList(array.items.size());
        for (int i = 0; i < array.items.size(); i++) {
            Object mapped = mapper.apply(array, i);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }
}
