package app.device;

import logging.Logger2;

/**
 * The emulator detection's shared logger: the result of each emulator checker is logged through
 * it.
 */
public final class EmulatorDetector {
    public static final Logger2 logger = Logger2.forClass(EmulatorDetector.class);

    private EmulatorDetector() {
    }
}
