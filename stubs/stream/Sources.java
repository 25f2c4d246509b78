package stream;

import java.io.InputStream;

/**
 * Stand-in for the I/O library's source helpers (outside code): buffer puts a SourceBuffer over a
 * source, a stream of bytes or a SourceWrapper's peek at another buffer.
 */
public final class Sources {
    private Sources() {
    }

    public static SourceBuffer buffer(InputStream source) {
        return new SourceBuffer(source);
    }
}
