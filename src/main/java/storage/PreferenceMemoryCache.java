package storage;

import app.prefs.PreferenceCache;

/**
 * The app's preferences read through memory: a key read once keeps its value in
 * PreferenceCache.VALUES, so later reads of it don't go to the store. A key that the store doesn't
 * hold reads as the caller's default and is not remembered.
 */
public final class PreferenceMemoryCache {
    public final KeyValueStore preferences;

    public PreferenceMemoryCache(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    public final String getValue(String key, String defaultValue) {
        String value = (String) PreferenceCache.VALUES.get(key);
        if (value == null) {
            value = preferences.getString(key);
            if (value == null) {
                return defaultValue;
            }
            PreferenceCache.VALUES.put(key, value);
        }
        return value;
    }
}
