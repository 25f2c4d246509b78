package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote config service (outside code, a service client): no config server is
 * reachable here, so nothing is ever fetched. The config holds the values activated so far (none
 * at start), activate succeeds with false (nothing new to activate), and the settings are kept.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, FirebaseRemoteConfigValue> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The active values by key. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return Collections.unmodifiableMap(active);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Makes fetched values active: with nothing fetched, nothing changes. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** What is known of the last fetch. */
    public static final class FirebaseRemoteConfigInfo {
        /** When the last successful fetch ended, in milliseconds; -1 while there has been none. */
        public long getFetchTimeMillis() {
            return -1;
        }
    }
}
