package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's holder of one flag group (outside code): b.a supplies the group, a i9_2 (FeatureFlag casts it so and reads no member of it). */
public final class h9_2 {
    public static final h9_2 b = new h9_2();

    public final FlagSupplier<i9_2> a = new FlagSupplier<>(new i9_2() {
    });
}
