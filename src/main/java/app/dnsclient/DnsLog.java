/*
 * Holds one static Logger2, obtained with DnsLog.class and shared by every caller.
 */
package app.dnsclient;

import logging.Logger2;

public abstract class DnsLog {
    public static final Logger2 logger = Logger2.getLogger(DnsLog.class);
}
