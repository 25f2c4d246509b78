package jl;

import java.util.Map;

/**
 * Stand-in for a shrunk library interface (outside code): a source of remote config values, read
 * one key at a time (null when the active config lacks it) or all at once as strings.
 */
public interface RemoteConfigSource {
    String getString(String key);

    Map<String, ?> getAll();
}
