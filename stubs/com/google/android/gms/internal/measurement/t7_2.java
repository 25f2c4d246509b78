package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's flags of one group (outside code): a, a Boolean flag. */
public final class t7_2 {
    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>(Boolean.FALSE);
}
