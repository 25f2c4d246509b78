package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's flags of one group (outside code): e and f, Boolean flags. */
public final class x8_2 {
    public static final MeasurementFlag<Boolean> e = new MeasurementFlag<>(Boolean.FALSE);
    public static final MeasurementFlag<Boolean> f = new MeasurementFlag<>(Boolean.FALSE);
}
