package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's holder of one flag group (outside code): b.a supplies the group, a f9_2 (FeatureFlag casts it so and reads no member of it). */
public final class e9_2 {
    public static final e9_2 b = new e9_2();

    public final FlagSupplier<f9_2> a = new FlagSupplier<>(new f9_2() {
    });
}
