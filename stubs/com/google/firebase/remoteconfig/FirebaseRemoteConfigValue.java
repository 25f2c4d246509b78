package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config (outside code): one config value. */
public interface FirebaseRemoteConfigValue {
    String asString();
}
