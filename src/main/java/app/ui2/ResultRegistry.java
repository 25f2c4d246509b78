package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import activityresult.ActivityResult;
import activityresult.LauncherEntry;
import app.contract.ResultContract;

/**
 * The registry ResultDispatcher delivers to: each request code sent names its launcher key, the
 * entry (callback and contract) registered for each key, raw results that came while no callback
 * was there, and results already parsed for such keys. A key stays in launchedKeys from launch to
 * its result.
 */
public final class ResultRegistry {
    public final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    public final HashMap<String, LauncherEntry> keyToEntry = new HashMap<>();
    public final Bundle pendingResults = new Bundle();
    public final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();

    /**
     * Hands the result of requestCode to its key's callback, parsed by the key's contract, when the
     * key has a callback and was launched; else keeps it raw in pendingResults (replacing a parsed
     * one). A request code with no key is dropped.
     */
    public final void dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return;
        }
        LauncherEntry entry = keyToEntry.get(key);
        if (entry != null && entry.callback != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            entry.callback.onResult(((ResultContract) entry.contract).parseResult(data, resultCode));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(data, resultCode));
        }
    }
}
