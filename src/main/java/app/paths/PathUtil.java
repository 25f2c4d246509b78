package app.paths;

import java.io.File;

/**
 * Turns the path of a picked or taken image into a plain file path: a "file:" URI prefix is
 * dropped and "." and ".." steps are resolved. Null stays null.
 */
public final class PathUtil {
    private PathUtil() {
    }

    public static String normalize(String path) {
        if (path == null) {
            return null;
        }
        String plain = path.startsWith("file://") ? path.substring(7) : path.startsWith("file:") ? path.substring(5) : path;
        return new File(plain).toPath().normalize().toString();
    }
}
