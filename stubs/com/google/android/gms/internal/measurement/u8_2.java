package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's flags of one group (outside code): e and d, long flags. */
public final class u8_2 {
    public static final MeasurementFlag<Long> e = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> d = new MeasurementFlag<>(0L);
}
