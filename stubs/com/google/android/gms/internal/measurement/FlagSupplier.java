package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's supplier of a group of flags (outside code): a, or get, is the group. */
public final class FlagSupplier<T> {
    public final T a;

    FlagSupplier(T a) {
        this.a = a;
    }

    public T get() {
        return a;
    }
}
