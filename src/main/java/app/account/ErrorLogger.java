/*
 * Routes a Throwable to one of three Logger2 methods according to the kind fixed at construction.
 * Kinds 0, 20, 24 and 27 go to report, and kinds 22, 23 and 25 are logged at INFO level with a
 * null third argument. Every other kind, including values not listed, goes to error.
 */
package app.account;

import functions.Consumer2;
import app.version.LogLevel;
import logging.Logger2;

public final class ErrorLogger implements Consumer2 {
    public final int kind;
    public final Logger2 logger;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
            case 20:
            case 24:
            case 27:
                // Each branch casts the argument, so accept throws ClassCastException when given
                // anything but a Throwable or null.
                this.logger.report((Throwable) obj);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 26:
            case 28:
            default:
                this.logger.error((Throwable) obj);
                return;
            case 22:
            case 23:
            case 25:
                this.logger.log(LogLevel.INFO, (Throwable) obj, null);
                return;
        }
    }

    public ErrorLogger(Logger2 aVar, int i) {
        this.kind = i;
        this.logger = aVar;
    }
}
