package app.diagnostics;

import logging.Logger2;

/**
 * The shared logger of the component factory's lookups (the zones found for a region and point).
 */
public final class LoggerHolder {
    public static final Logger2 logger = Logger2.forClass(LoggerHolder.class);

    private LoggerHolder() {
    }
}
