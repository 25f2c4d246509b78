package app.utils;

import logging.Logger2;

/**
 * The logger the log management utilities share, made once when this class is loaded.
 */
public abstract class LogHolder {
    public static final Logger2 LOGGER = Logger2.forClass(LogHolder.class);
}
