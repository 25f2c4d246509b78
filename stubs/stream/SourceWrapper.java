package stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the I/O library's peek source (outside code): reads the bytes a SourceBuffer holds
 * next, reading ahead as needed, without consuming them; the buffer still gives them afterwards.
 */
public final class SourceWrapper extends InputStream {
    private final SourceBuffer buffer;
    private int offset;

    public SourceWrapper(SourceBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() throws IOException {
        int b = buffer.peek(offset);
        if (b >= 0) {
            offset++;
        }
        return b;
    }
}
