package com.google.android.gms.internal.measurement;

/** Stand-in for a group of the measurement library's flags (outside code); q7_2 holds them. */
public interface p7_2 {
}
