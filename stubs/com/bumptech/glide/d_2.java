package com.bumptech.glide;

/**
 * Stand-in for a shrunk helper of the UI toolkit's units (outside code): E makes a text size in
 * scaled pixels, packed as the toolkit packs text units (the unit type 1, sp, in the high word and
 * the value's float bits in the low word).
 */
public final class d_2 {
    private static final long SP = 1L << 32;

    private d_2() {
    }

    public static long E(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
