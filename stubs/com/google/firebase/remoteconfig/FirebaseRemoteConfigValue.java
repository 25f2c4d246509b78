package com.google.firebase.remoteconfig;

/** Stand-in for the remote config service (outside code): one config value. */
public interface FirebaseRemoteConfigValue {
    String asString();
}
