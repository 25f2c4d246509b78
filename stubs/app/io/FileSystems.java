package app.io;

import java.io.File;

/**
 * Stand-in for an outside file-system library's well-known file systems: the local disk and its
 * temporary directory (java.io.tmpdir).
 */
public final class FileSystems {
    public static final StorageSystem system = StorageSystem.LOCAL;
    public static final FilePath tempDirectory = new FilePath(new File(System.getProperty("java.io.tmpdir")));

    private FileSystems() {
    }
}
