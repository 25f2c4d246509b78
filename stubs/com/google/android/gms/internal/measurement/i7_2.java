package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's holder of one flag group (outside code): b supplies the group, k7_2. */
public final class i7_2 {
    public static final FlagSupplier<k7_2> b = new FlagSupplier<>(new k7_2());

    private i7_2() {
    }
}
