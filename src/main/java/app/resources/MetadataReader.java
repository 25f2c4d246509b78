/*
 * Reads metadata items from a Java-serialized stream. readMetadata wraps the stream in an
 * ObjectInputStream, lets a MetadataCollection fill a fresh list through readExternal, and closes
 * the stream on every path after the null check.
 */
package app.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import loader.MetadataCollection;

public final class MetadataReader {
    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream in) {
        // A null stream, such as a failed resource lookup gives, yields the shared immutable empty
        // list instead of an error.
        if (in == null) {
            return Collections.EMPTY_LIST;
        }
        ObjectInputStream oin = null;
        try {
            oin = new ObjectInputStream(in);
            MetadataCollection metadata = new MetadataCollection();
            List data = new ArrayList();
            // The list is attached before readExternal so that the items read land in data, which
            // is what gets returned.
            metadata.items = data;
            metadata.readExternal(oin);
            // This exception is not an IOException, so it passes the catch below, and the finally
            // block still closes the stream.
            if (data.isEmpty()) {
                throw new IllegalStateException("Empty metadata");
            }
            return data;
        } catch (IOException e) {
            // Any IOException from opening or reading, including a bad header rejected by the
            // ObjectInputStream constructor, becomes an unchecked IllegalStateException that keeps
            // the cause.
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            // Close the object stream if it was opened, otherwise the raw input stream.
            if (oin != null) {
                try {
                    oin.close();
                } catch (IOException e2) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e2);
                }
            } else {
                try {
                    in.close();
                } catch (IOException e3) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e3);
                }
            }
        }
    }
}
