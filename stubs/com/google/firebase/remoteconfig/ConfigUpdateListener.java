package com.google.firebase.remoteconfig;

/** Stand-in for the remote config service (outside code): told of config updates and of failures to get them. */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
