package com.google.firebase.perf.config;

/**
 * Stand-in for the shrunk service platform performance library (outside code): the one manager of the
 * performance settings fetched from the remote configuration. No remote configuration is fetched
 * here, so it holds none.
 */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
