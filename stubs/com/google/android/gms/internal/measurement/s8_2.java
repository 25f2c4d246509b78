package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's holder of one flag group (outside code): b supplies a group, which FeatureFlag takes and does not read; it then reads u8_2's flags. */
public final class s8_2 {
    public static final FlagSupplier<Object> b = new FlagSupplier<>(new Object());

    private s8_2() {
    }
}
