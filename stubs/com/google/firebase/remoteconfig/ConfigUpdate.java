package com.google.firebase.remoteconfig;

import java.util.Set;

/** Stand-in for Firebase Remote Config (outside code): the keys that a config update changed. */
public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
