package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's shrunk immutable byte string (outside code): e is its
 * length and b the byte at an index. The bytes are copied in, so later changes to the array
 * handed in don't show.
 */
public final class d5_2 {
    private final byte[] bytes;

    public d5_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int e() {
        return bytes.length;
    }

    public byte b(int index) {
        return bytes[index];
    }
}
