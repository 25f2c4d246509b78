package app.io;

import java.io.File;

/**
 * Stand-in for an outside file-system library's path: a location on this machine's disk that
 * names children and turns into a java.io.File.
 */
public final class FilePath {
    public final File file;

    public FilePath(File file) {
        this.file = file;
    }

    public final FilePath child(String name) {
        return new FilePath(new File(file, name));
    }

    public final File toFile() {
        return file;
    }

    @Override
    public final String toString() {
        return file.getPath();
    }
}
