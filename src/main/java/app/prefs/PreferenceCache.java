package app.prefs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger2;
import storage.KeyValueStore;

/**
 * The app's preferences: the key-value store they persist in, and one subject per key for the keys
 * someone observes. A writer puts the value into preferences and then pushes it, as an Optional, to
 * the key's subject if there is one; an observer creates the subject with computeIfAbsent, so all
 * observers of a key share it. VALUES keeps the values already read from disk, by key.
 */
public class PreferenceCache {
    public static final Logger2 LOG = Logger2.forClass(PreferenceCache.class);
    public static final Map VALUES = new ConcurrentHashMap();

    public final KeyValueStore preferences;
    public final ConcurrentHashMap subjects = new ConcurrentHashMap();

    public PreferenceCache(KeyValueStore preferences) {
        this.preferences = preferences;
    }
}
