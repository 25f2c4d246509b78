package proto;

import java.io.IOException;

/**
 * The exception ResolutionImageEntry.readField declares. Nothing throws or catches it; it is an
 * IOException, as the other readField implementations declare (GeneralOperationResponse).
 */
public class DecodeException extends IOException {
    private DecodeException() {
    }
}
