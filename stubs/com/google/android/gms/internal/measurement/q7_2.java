package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's flags of one group (outside code): a, a Boolean flag, which FeatureFlag reads after taking the p7_2 group. */
public final class q7_2 {
    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>(Boolean.FALSE);
}
