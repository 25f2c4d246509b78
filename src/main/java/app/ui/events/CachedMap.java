/*
 * Carries a map and a loading flag in two final fields.
 */
package app.ui.events;

import java.util.Map;

public final class CachedMap {
    public final Map extras;
    public final boolean loading;

    public CachedMap(Map map, boolean loading) {
        this.extras = map;
        this.loading = loading;
    }
}
