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
     * looks each "_pointer" up here and throws MissingSchemePointerException on null. Named
     * schemes are kept in BaseHolder's keyed store, as TableLoader fills the scheme tables by name
     * (storeValue).
     */
    public final Object resolve(String pointer) {
        return getCachedValue(pointer);
    }
}
