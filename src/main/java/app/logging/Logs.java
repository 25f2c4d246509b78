package app.logging;

import logging.Logger2;

/**
 * Logger of the stored-value mappers (EnumPairFactory's JSON long and string reads log a failed
 * read here before giving null).
 */
public abstract class Logs {
    public static final Logger2 LOGGER = Logger2.getLogger(Logs.class);
}
