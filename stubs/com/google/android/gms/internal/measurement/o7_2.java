package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's holder of one flag group (outside code): b.a supplies the group, a p7_2 (FeatureFlag casts it so and reads no member of it). */
public final class o7_2 {
    public static final o7_2 b = new o7_2();

    public final FlagSupplier<p7_2> a = new FlagSupplier<>(new p7_2() {
    });
}
