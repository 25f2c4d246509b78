package app.files;

/**
 * A local file named by its path, such as a photo picked for a document.
 */
public final class FileRef {
    public final String path;

    public FileRef(String path) {
        this.path = path;
    }

    /** A reference to the file at the given (already normalized) path. */
    public static FileRef of(String path) {
        if (path == null) {
            throw new IllegalArgumentException("path == null");
        }
        return new FileRef(path);
    }
}
