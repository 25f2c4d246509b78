package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's flags of one group (outside code): e, a long flag. */
public final class u8_2 {
    public static final MeasurementFlag<Long> e = new MeasurementFlag<>(0L);
}
