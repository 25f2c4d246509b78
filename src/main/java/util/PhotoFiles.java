package util;

import logging.Logger;

/**
 * Temporary photo files that the camera and picker write: their shared logger.
 */
public final class PhotoFiles {
    public static final Logger logger = Logger.get(PhotoFiles.class);

    private PhotoFiles() {
    }
}
