package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's group of flags that u7_2 holds (outside code); nothing reads it. */
public final class v7_2 {
    v7_2() {
    }
}
