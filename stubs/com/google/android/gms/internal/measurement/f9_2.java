package com.google.android.gms.internal.measurement;

/** Stand-in for a group of the measurement library's flags (outside code); g9_2 holds them. */
public interface f9_2 {
}
