package app.utils;

import app.log.Logger;

/**
 * The logger the log management utilities share, made once when this class is loaded.
 */
public abstract class LogHolder {
    public static final Logger LOGGER = Logger.forClass(LogHolder.class);
}
