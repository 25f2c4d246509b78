/*
 * Provides one static Logger2, obtained for the AppLog class and shared by callers.
 */
package app.logging;

import logging.Logger2;

public abstract class AppLog {
    public static final Logger2 log = Logger2.getLogger(AppLog.class);
}
