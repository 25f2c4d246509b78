package stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stand-in for the I/O library's buffered source (outside code): a stream over a source that keeps
 * the bytes it has read ahead, so a SourceWrapper can peek at what comes next without consuming
 * it; reading the buffer itself consumes. Closing it closes the source.
 */
public class SourceBuffer extends InputStream {
    private final InputStream source;
    private byte[] bytes = new byte[8192];
    /** Bytes read from the source and not yet consumed: bytes[start, end). */
    private int start;
    private int end;
    private boolean exhausted;

    public SourceBuffer(InputStream source) {
        this.source = source;
    }

    /** Reads ahead until count unconsumed bytes are held or the source ends; gives how many are held. */
    int require(int count) throws IOException {
        while (end - start < count && !exhausted) {
            if (start > 0 && start == end) {
                start = 0;
                end = 0;
            }
            if (end == bytes.length) {
                bytes = Arrays.copyOf(bytes, bytes.length * 2);
            }
            int n = source.read(bytes, end, bytes.length - end);
            if (n < 0) {
                exhausted = true;
            } else {
                end += n;
            }
        }
        return Math.min(count, end - start);
    }

    /** The unconsumed byte at offset (0 to 255), or -1 past the end of the source. */
    int peek(int offset) throws IOException {
        return require(offset + 1) > offset ? bytes[start + offset] & 0xff : -1;
    }

    @Override
    public int read() throws IOException {
        int b = peek(0);
        if (b >= 0) {
            start++;
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        int n = require(Math.min(len, bytes.length));
        if (n == 0) {
            return -1;
        }
        n = Math.min(n, len);
        System.arraycopy(bytes, start, b, off, n);
        start += n;
        return n;
    }

    @Override
    public int available() {
        return end - start;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
