/*
 * Holds string properties loaded from, and saved as JSON to, the key-value store under
 * "app_properties_map". setProperty persists and notifies the changes list only when a value
 * actually changes.
 */
package app.settings4;

import app.presenter.CombinerFactory;
import app.rx.completable.SchedulerHolder;

import subjects.CallbackList;

import logging.Logger2;

import storage.KeyValueStore;

import json.JsonStore;

import java.util.HashMap;

public final class AppPropertiesStore {
    public final Logger2 log = Logger2.getLogger(AppPropertiesStore.class);
    public final CallbackList changes = new CallbackList();
    public final HashMap properties;
    public final KeyValueStore store;

    public AppPropertiesStore(KeyValueStore keyValueStore) {
        HashMap hashMap;
        this.store = keyValueStore;
        try {
            // A failed read is logged and replaced by an empty map, so properties is never left
            // unset.
            hashMap = JsonStore.read(keyValueStore, "app_properties_map", new CombinerFactory(20));
        } catch (Exception e) {
            log.error(e);
            hashMap = new HashMap();
        }
        this.properties = hashMap;
    }

    public final void setProperty(String str, String str2) {
        HashMap hashMap = this.properties;
        boolean z = false;
        if (str2 == null) {
            // Setting null keeps the key with a null value rather than removing it. It counts as a
            // change only when the old value was non-null, so null on an absent key does nothing.
            if (hashMap.get(str) != null) {
                hashMap.put(str, null);
                z = true;
            }
        } else if (!str2.equals(hashMap.put(str, str2))) {
            z = true;
        }
        if (z) {
            KeyValueStore keyValueStore = this.store;
            try {
                if (hashMap != null) {
                    JsonStore.write(keyValueStore, "app_properties_map", hashMap);
                } else {
                    keyValueStore.putString("app_properties_map", "{}");
                }
            } catch (Exception e) {
                log.error(e);
            }
            // Listeners are notified even when the write failed and was only logged, since the
            // in-memory map has already changed.
            this.changes.onNext(SchedulerHolder.INSTANCE);
        }
    }
}
