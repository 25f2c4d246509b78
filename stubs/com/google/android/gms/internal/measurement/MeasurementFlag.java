package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's flag (outside code): b reads its value. No flag service
 * runs here, so a flag reads as unset: false, 0, or the empty string.
 */
public final class MeasurementFlag<T> {
    private final T value;

    MeasurementFlag(T value) {
        this.value = value;
    }

    public T b() {
        return value;
    }
}
