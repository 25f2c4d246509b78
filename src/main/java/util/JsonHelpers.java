package util;

import java.util.ArrayList;
import java.util.function.BiFunction;

import json.JsonArray;

/**
 * Reading JSON arrays element by element.
 */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /**
     * Reads each position of the array through reader (called with the array and the index) and
     * keeps the non-null results in order. A null array gives an empty list.
     */
    public static ArrayList mapArray(JsonArray array, BiFunction reader) {
        ArrayList result = new ArrayList();
        if (array == null) {
            return result;
        }
        int size = array.values.size();
        for (int i = 0; i < size; i++) {
            Object item = reader.apply(array, i);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
