/*
 * Reads string and int preferences with defaults, and writes or removes them while pushing the new
 * value as an Optional to that key's subject, if one exists.
 */
package app.sync2;

import java.util.Optional;

import prefs.PreferenceCache;

public final class PreferenceStore {
    public final PreferenceCache cache;

    public PreferenceStore(PreferenceCache cache) {
        this.cache = cache;
    }

    public final String getString(String key, String defaultValue) {
        String value = cache.preferences.get(key);
        return value != null ? value : defaultValue;
    }

    public final int getInt(String key, int defaultValue) {
        String value = cache.preferences.get(key);
        // A stored value that is not a decimal int makes Integer.parseInt throw
        // NumberFormatException.
        return value != null ? Integer.parseInt(value) : defaultValue;
    }

    public final void putString(String key, String value) {
        cache.preferences.putString(key, value);
        e90.n_2 subject = (da0.o_2) cache.subjects.get(key);

        if (subject != null) {
            subject.onNext(Optional.ofNullable(value));
        }
    }

    public final void remove(String key) {
        cache.preferences.remove(key);
        e90.n_2 subject = (da0.o_2) cache.subjects.get(key);

        if (subject != null) {
            // Removal is published as an empty Optional.
            subject.onNext(Optional.ofNullable(null));
        }
    }
}
