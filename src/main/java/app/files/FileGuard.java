package app.files;

import java.io.File;

/**
 * Checks a data store's file before a store is handed it: the path must name a file, so a folder
 * standing at that path is refused rather than read or overwritten. A file that does not exist yet
 * passes; the store creates it on its first write.
 */
public final class FileGuard {
    private FileGuard() {
    }

    /** Throws IllegalStateException when a folder stands at the file's path. */
    public static void check(File file) {
        if (file.isDirectory()) {
            throw new IllegalStateException("Data store path is a folder: " + file.getPath());
        }
    }
}
