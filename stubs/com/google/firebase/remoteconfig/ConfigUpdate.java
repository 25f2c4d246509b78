package com.google.firebase.remoteconfig;

/** Stand-in for the remote config service (outside code): word that the config changed on the server. */
public interface ConfigUpdate {
}
