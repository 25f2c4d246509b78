package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's holder of one flag group (outside code): b.a.a is the
 * group, a v7_2, which FlagFactory casts and does not read; it then reads w7_2's flag.
 */
public final class u7_2 {
    public static final u7_2 b = new u7_2();

    public final FlagSupplier<Object> a = new FlagSupplier<>(new v7_2());

    private u7_2() {
    }
}
