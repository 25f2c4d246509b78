package app.core3;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Hears of remote config changes through RemoteConfigUpdateListener: onConfigUpdated once a
 * fetched update has been activated, onConfigError when getting or activating one failed.
 */
public interface CoreListener {
    void onConfigUpdated(ConfigUpdate configUpdate);

    void onConfigError(FirebaseRemoteConfigException error);
}
