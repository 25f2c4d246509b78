package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's holder of one flag group (outside code): b.a.a is the
 * group, a s7_2, which FlagFactory casts and does not read; it then reads t7_2's flag.
 */
public final class r7_2 {
    public static final r7_2 b = new r7_2();

    public final FlagSupplier<Object> a = new FlagSupplier<>(new s7_2());

    private r7_2() {
    }
}
