package com.google.firebase.installations;

import app.cards.ComponentContainer;
import java.util.UUID;

/**
 * Stand-in for the shrunk service platform installations library (outside code): makes the installation
 * of this app for the component container. No installations service runs here: the installation
 * has an identifier made on this device, which stays for the process.
 */
public final class FirebaseInstallationsRegistrar {
    private static final Installation INSTANCE = new Installation(UUID.randomUUID().toString());

    private FirebaseInstallationsRegistrar() {
    }

    public static Installation a(ComponentContainer container) {
        return INSTANCE;
    }

    /** This app's installation and its identifier. */
    public static final class Installation {
        public final String id;

        Installation(String id) {
            this.id = id;
        }
    }
}
