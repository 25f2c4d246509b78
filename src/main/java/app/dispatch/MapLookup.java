package app.dispatch;

import java.util.Map;
import java.util.function.Function;

/**
 * Looks values up in the map it was made with, as a stream's mapping step; kind picks the lookup.
 * Kind 0 gives the value held under the streamed key, null when the map holds none.
 */
public final class MapLookup implements Function {
    public final Map map;
    public final int kind;

    public MapLookup(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        switch (kind) {
            case 0:
                return map.get(key);
            default:
                throw new IllegalStateException("No map lookup of kind " + kind);
        }
    }
}
