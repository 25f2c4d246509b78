/*
 * Wraps a single immutable int as a PointInfo.
 */
package app.value;

import app.cache.keys.PointInfo;

public final class IntValue implements PointInfo {

    public final int value;

    public IntValue(int i) {
        value = i;
    }
}
