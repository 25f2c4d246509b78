package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config (outside code): word that the config changed on the server. */
public interface ConfigUpdate {
}
