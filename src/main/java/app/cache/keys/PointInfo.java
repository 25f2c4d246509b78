package app.cache.keys;

/**
 * What a map marker carries beside its position and hands to its renderer factory: a label key
 * (BaseKey, HostPortKey) or a number (IntValue). Renderers pick by its class; it has no members.
 */
public interface PointInfo {
}
