package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's group of flags that p8_2 holds (outside code); nothing reads it. */
public final class q8_2 {
    q8_2() {
    }
}
