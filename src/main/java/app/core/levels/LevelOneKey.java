package app.core.levels;

import app.grpc.BaseHolder;

/**
 * Adds no state; only forwards span to BaseHolder.
 */
public final class LevelOneKey extends BaseHolder {
    public LevelOneKey(int span) {
        super(span);
    }
}
