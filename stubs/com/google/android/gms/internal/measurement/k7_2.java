package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's flags of one group (outside code): long flags, and the string flags l, n and w0. */
public final class k7_2 {
    public static final MeasurementFlag<Long> r = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> J = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> I = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> y = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> m = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> d0 = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> j = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> X = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> i0 = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> a = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> K = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> f0 = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> F = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> t = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> j0 = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> v = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<String> l = new MeasurementFlag<>("");
    public static final MeasurementFlag<String> n = new MeasurementFlag<>("");
    public static final MeasurementFlag<String> w0 = new MeasurementFlag<>("");
}
