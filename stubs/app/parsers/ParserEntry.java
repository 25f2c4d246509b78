package app.parsers;

import app.pool.BufferHolder;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the image library's header parser (outside code). Reads what an image's header
 * says: its dimension value (-1 when unknown), its type (UNKNOWN when not recognised) and whether
 * it has alpha. Each call gets a stream at the image's start.
 */
public interface ParserEntry {
    int dimensions(InputStream stream, BufferHolder pool) throws IOException;

    ImageType type(InputStream stream) throws IOException;

    boolean hasPermission(InputStream stream, BufferHolder pool) throws IOException;
}
