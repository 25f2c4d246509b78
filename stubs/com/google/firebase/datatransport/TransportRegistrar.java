package com.google.firebase.datatransport;

import app.cards.ComponentContainer;

/**
 * Stand-in for the shrunk service platform transport library (outside code): makes the factory of event
 * transports for the app's component container. No transport backend runs here: the factory it
 * makes (the same for a, b and c) carries no event anywhere.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Factory a(ComponentContainer container) {
        return new Factory();
    }

    public static Factory b(ComponentContainer container) {
        return new Factory();
    }

    public static Factory c(ComponentContainer container) {
        return new Factory();
    }

    /** The factory of event transports; the transports it would make drop their events. */
    public static final class Factory {
    }
}
