package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's holder of one flag group (outside code): b supplies the group, x8_2. */
public final class v8_2 {
    public static final FlagSupplier<x8_2> b = new FlagSupplier<>(new x8_2());

    private v8_2() {
    }
}
