package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's group of flags that r7_2 holds (outside code); nothing reads it. */
public final class s7_2 {
    s7_2() {
    }
}
