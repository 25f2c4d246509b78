package b80;

import oe0.HeapAllocator;

/**
 * Stand-in for the gRPC OkHttp transport's writable buffer (outside code): the byte buffer it
 * writes into and the capacity it may fill.
 */
public final class BoundedBuffer {
    public final HeapAllocator buffer;
    public final int capacity;

    public BoundedBuffer(HeapAllocator buffer, int capacity) {
        this.buffer = buffer;
        this.capacity = capacity;
    }
}
