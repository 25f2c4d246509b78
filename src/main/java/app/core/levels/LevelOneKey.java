package app.core.levels;

import app.grpc.BaseHolder;

/**
 * Adds no state; only forwards span to BaseHolder.
 */
public final class LevelOneKey extends BaseHolder {
    public LevelOneKey(int span) {
        super(span);
    }

    /**
     * The scheme stored under the pointer's name, or null when none is: NetworkRequestSchemeParser
     * looks each "_pointer" up here and throws MissingSchemePointerException on null. This class
     * adds no state, and BaseHolder's kind-4 map is its only store read by a String key (TableLoader
     * stores the scheme tables into BaseHolders by name through storeValue).
     */
    public final Object resolve(String pointer) {
        return getCachedValue(pointer);
    }
}
