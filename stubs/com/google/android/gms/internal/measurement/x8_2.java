package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's flags of one group (outside code): e, a Boolean flag. */
public final class x8_2 {
    public static final MeasurementFlag<Boolean> e = new MeasurementFlag<>(Boolean.FALSE);
}
