package app.dispatch7;

import java.util.HashMap;
import java.util.Map;

/**
 * The current remote config as RealtimeConfigListener reads it: its values by key (a missing key
 * reads as absent). ConfigManager's configStore (an app.configstore.ConfigStore) is stored into
 * this type, so that store is a kind of snapshot.
 */
public class ConfigSnapshot {
    public final Map<String, String> values = new HashMap<>();
}
