/*
 * Opens a classpath resource with Class.getResourceAsStream, which resolves names without a
 * leading slash against this class's package. When the resource is missing, it logs a warning and
 * still returns null.
 */
package app.resources;

import java.io.InputStream;
import java.util.logging.Logger;

import loader.ResourceOpener;

public final class ResourceLoader implements ResourceOpener {

    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    @Override
    public final InputStream openResource(String resource) {
        InputStream in = ResourceLoader.class.getResourceAsStream(resource);
        if (in == null) {
            logger.warning("File " + resource + " not found");
        }
        return in;
    }
}
