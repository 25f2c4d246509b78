/*
 * Logs a received Throwable at a severity chosen by level. Levels 1, 3, 4 and 9 log a warning, 7
 * logs at INFO and 13 at DEBUG. Every other value, including any outside 0 to 14, logs an error.
 */
package app.flow2;

import functions.Consumer2;
import logging.Logger2;
import app.version.LogLevel;

public final class ErrorLogConsumer implements Consumer2 {
    public final int level;
    public final Logger2 logger;

    public ErrorLogConsumer(Logger2 logger, int level) {
        this.level = level;
        this.logger = logger;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.level) {
            // Every branch casts its input to Throwable, so any other object throws
            // ClassCastException before anything is logged.
            case 0: logger.logError((Throwable) obj); break;
            case 1: logger.logWarning((Throwable) obj); break;
            case 2: logger.logError((Throwable) obj); break;
            case 3: logger.logWarning((Throwable) obj); break;
            case 4: logger.logWarning((Throwable) obj); break;
            case 5: logger.logError((Throwable) obj); break;
            case 6: logger.logError((Throwable) obj); break;
            case 7: Logger2 lg = logger;
                lg.log(LogLevel.INFO, (Throwable) obj, null);
                break;
            case 8: logger.logError((Throwable) obj); break;
            case 9: logger.logWarning((Throwable) obj); break;
            case 10: logger.logError((Throwable) obj); break;
            case 11: logger.logError((Throwable) obj); break;
            case 12: logger.logError((Throwable) obj); break;
            case 13: Logger2 lg2 = logger;
                lg2.log(LogLevel.DEBUG, (Throwable) obj, null);
                break;
            case 14: logger.logError((Throwable) obj); break;
            default: logger.logError((Throwable) obj); break;
        }
    }
}
