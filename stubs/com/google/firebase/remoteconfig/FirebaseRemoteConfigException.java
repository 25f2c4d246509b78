package com.google.firebase.remoteconfig;

/** Stand-in for the remote config service (outside code): a failure of the config. */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
