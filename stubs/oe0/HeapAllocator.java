package oe0;

/** Stand-in for the I/O library's in-memory byte buffer (outside code) that a transport buffer writes into. */
public final class HeapAllocator {
}
