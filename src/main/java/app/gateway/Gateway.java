package app.gateway;

import logging.Logger2;

/**
 * The shared logger of the gateway calls (region info and the like): failures of those calls are
 * logged through it.
 */
public final class Gateway {
    public static final Logger2 logger = Logger2.forClass(Gateway.class);

    private Gateway() {
    }
}
