package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config (outside code): told of config updates and of failures to get them. */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
