package styling;

import app.cache.keys.PointInfo;
import app.map.MapRenderer;

/**
 * The map styler a dark-mode screen builds once (createDelegate) and asks for each map renderer.
 */
public interface StyleDelegate {
    /** current may be null the first time a renderer is built. */
    MapRenderer createRenderer(String key, MapRenderer current, PointInfo options);
}
