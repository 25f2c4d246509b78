package app.ui2;

import android.os.Bundle;

import java.util.HashMap;

import activityresult.CallbackAndContract;

/**
 * Results of activities started for a result, by launcher key: the callback and contract of each
 * key whose owner is started, raw results that came while no callback was there, and results
 * already parsed for such keys. ActivityResultLifecycleObserver moves a key's results to its
 * callback when the owner starts and releases the key when the owner is destroyed.
 */
public final class ActivityResultRegistry {
    public final HashMap<String, CallbackAndContract> keyToCallback = new HashMap<>();
    public final Bundle pendingResults = new Bundle();
    public final HashMap<String, Object> parsedPendingResults = new HashMap<>();

    /** Forgets the key: its entry and any result still waiting for it. */
    public final void releaseKey(String key) {
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
