package app.collections;

import java.util.LinkedHashMap;
import java.util.function.Function;

/**
 * Makes the empty map a computeIfAbsent call stores for a missing key; kind 29 is a chat's
 * messages by id, which keep the order they arrive in.
 */
public final class MapFactory implements Function {
    public final int kind;

    public MapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new LinkedHashMap();
    }
}
