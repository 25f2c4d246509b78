package loader;

import java.io.InputStream;

/**
 * Opens a bundled resource by its path; a resource that is not there gives null.
 */
public interface ResourceOpener {
    InputStream openResource(String resource);
}
