/*
 * Picks the MapRenderer for a key, given the current renderer and the options.
 */
package app.map;

import app.cache.keys.PointInfo;

public interface RendererFactory {
    MapRenderer createRenderer(String key, MapRenderer current, PointInfo options);
}
