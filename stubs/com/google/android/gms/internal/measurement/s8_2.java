package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's holder of one flag group (outside code): b supplies the group, u8_2. */
public final class s8_2 {
    public static final FlagSupplier<u8_2> b = new FlagSupplier<>(new u8_2());

    private s8_2() {
    }
}
