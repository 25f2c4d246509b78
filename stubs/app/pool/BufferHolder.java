package app.pool;

import java.util.ArrayDeque;

/**
 * Stand-in for the image library's byte-array pool (outside code). A pool of byte buffers for
 * image decoding: get hands out a buffer of at least the size asked for, reusing a returned one
 * when it is big enough; put takes a buffer back. At most MAX_KEPT buffers are kept.
 */
public final class BufferHolder {
    public static final int MAX_KEPT = 4;

    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        for (byte[] buffer : free) {
            if (buffer.length >= size) {
                free.remove(buffer);
                return buffer;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] buffer) {
        if (free.size() < MAX_KEPT) {
            free.push(buffer);
        }
    }
}
