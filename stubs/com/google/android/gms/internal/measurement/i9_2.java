package com.google.android.gms.internal.measurement;

/** Stand-in for a group of the measurement library's flags (outside code); j9_2 holds them. */
public interface i9_2 {
}
