package app.dispatch7;

import java.util.Map;

/**
 * A set of remote config values ConfigManager can pick as its source: the reserve configs are
 * compared by version against the fetched one, and the newest one's values are taken.
 */
public interface ConfigSource {

    /** All values of this config, by key. */
    Map getAll();

    /** The version of the values, the time they were last fetched; -1 when never fetched. */
    long getVersion();
}
