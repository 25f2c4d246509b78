package util;

import logging.Logger2;

/**
 * Temporary photo files that the camera and picker write: their shared logger.
 */
public final class PhotoFiles {
    public static final Logger2 logger = Logger2.forClass(PhotoFiles.class);

    private PhotoFiles() {
    }
}
