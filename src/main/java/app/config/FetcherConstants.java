/*
 * Holds the logger that ConfigFetcher.refresh uses for its reserve-skipping messages.
 */
package app.config;

import logging.Logger2;

public abstract class FetcherConstants {
    public static final Logger2 logger = Logger2.forClass(FetcherConstants.class);
}
