package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's holder of one flag group (outside code): b.a.a is the
 * group, a q8_2, which FlagFactory casts and does not read; it then reads r8_2's flag.
 */
public final class p8_2 {
    public static final p8_2 b = new p8_2();

    public final FlagSupplier<Object> a = new FlagSupplier<>(new q8_2());

    private p8_2() {
    }
}
