package image;

import request.DecodeOptionKeys;
import request.DecodeRequest;

/**
 * Reads a decode option: the value the request sets for the key, else the key's default.
 */
public final class ConfigResolver {
    private ConfigResolver() {
    }

    public static Object resolve(DecodeRequest request, DecodeOptionKeys.Key key) {
        return request.options.containsKey(key) ? request.options.get(key) : key.defaultValue;
    }
}
