/*
 * Holds the single logger, named after this class, that FetchSupplier reads.
 */
package app.sync;

import logging.Logger2;

public abstract class Logging {
    public static final Logger2 LOGGER = Logger2.forClass(Logging.class);
}
