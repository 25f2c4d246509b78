/*
 * Registers this class with Logger2 once, when the class is first initialized.
 */
package app.address;

import logging.Logger2;
import startup.Initializer;

public final class LoggerInstaller implements Initializer {

    static {
        Logger2.forClass(LoggerInstaller.class);
    }
}
