package app.bitmap;

import app.pool.BufferHolder;
import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Stand-in for the image library's pooled buffered stream (outside code). A buffered stream over
 * an image's bytes whose buffer comes from the pool; release hands the buffer back, after which
 * the stream reads no more.
 */
public final class StreamWrapper extends BufferedInputStream {
    public static final int BUFFER_SIZE = 64 * 1024;

    private final BufferHolder pool;

    public StreamWrapper(InputStream in, BufferHolder pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(BUFFER_SIZE);
    }

    public synchronized void release() {
        byte[] buffer = buf;
        if (buffer != null) {
            buf = null;
            pool.put(buffer);
        }
    }
}
